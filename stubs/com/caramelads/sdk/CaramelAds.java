/*
 * Stand-in for the Caramel ad SDK, which no registry serves. It has no ad to give: initialize
 * reports sdkReady, and each cache reports adFailed, both on the main thread; isLoaded() is false.
 */
package com.caramelads.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CaramelAds {

    private static CaramelAdListener listener;

    public static void initialize(Context context) {
        post(() -> listener.sdkReady());
    }

    public static void setAdListener(CaramelAdListener adListener) {
        listener = adListener;
    }

    public static void cache(Activity activity) {
        post(() -> listener.adFailed());
    }

    public static boolean isLoaded() {
        return false;
    }

    public static void show() {
    }

    /** Delivers an event later on the main thread, to the listener set by then, if any. */
    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                event.run();
            }
        });
    }
}
