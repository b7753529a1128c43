/*
 * Displays a title and a body text taken from the launching intent's "title" and "receipe" extras,
 * with a banner ad and a full-screen interstitial ad. The interstitial is built with a listener
 * and then loaded. When loading completes, that listener shows it at once, so the interstitial
 * appears as soon as it is ready.
 */
package reasoning.reasoning.reasoning;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Receipes extends AppCompatActivity {

    TextView titleView,receipe;
    Typeface font;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd interstitialAds = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.receipe);

        // If the intent has no extras this is null, and the two reads below throw.
        Bundle bundleObject=getIntent().getExtras();

        String title = bundleObject.getString("title");
        String receipeText = bundleObject.getString("receipe");

        titleView = findViewById(R.id.title);
        receipe = findViewById(R.id.receipes);

        font = Typeface.createFromAsset(getAssets(), "shruti.ttf");
        titleView.setText(title);
        receipe.setText(receipeText);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        // The field must be assigned before loadInterstitial runs, because loadInterstitial and
        // the listener's showInterstitial both read mInterstitialAd.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
	}

    /**
     * Creates an interstitial for the unit id in string resources. Its onAdLoaded callback calls
     * showInterstitial, while the failure and close callbacks do nothing, so a failed load shows
     * nothing and is not retried.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
        return interstitialAd;
    }

    private void goToNextLevel() {
    }

    /**
     * The null and isLoaded checks make a call that comes before the field is set, or before
     * loading completes, do nothing.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
}
