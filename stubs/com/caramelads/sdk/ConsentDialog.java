/*
 * Stand-in for the Caramel ad SDK's consent dialog (see CaramelAds). No consent is needed here,
 * so show() does nothing.
 */
package com.caramelads.sdk;

import android.content.Context;

public class ConsentDialog {

    public void show() {
    }

    public static class Builder {
        public Builder withContext(Context context) {
            return this;
        }

        public Builder ifNeeded() {
            return this;
        }

        public ConsentDialog build() {
            return new ConsentDialog();
        }
    }
}
