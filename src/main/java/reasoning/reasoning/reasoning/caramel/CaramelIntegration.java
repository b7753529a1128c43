package reasoning.reasoning.reasoning.caramel;

import com.caramelads.sdk.CaramelAds;

/**
 * Shows the cached Caramel ad, if there is one. ReasoningActivity.setupCaramel keeps the cache
 * filled.
 */
public class CaramelIntegration {

    public static void showAds() {
        if (CaramelAds.isLoaded()) {
            CaramelAds.show();
        }
    }
}
