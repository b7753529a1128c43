/*
 * Stand-in for the Caramel ad SDK's listener (see CaramelAds): the events that the app handles.
 */
package com.caramelads.sdk;

public interface CaramelAdListener {
    void sdkReady();

    void sdkFailed();

    void adLoaded();

    void adOpened();

    void adClicked();

    void adClosed();

    void adFailed();
}
