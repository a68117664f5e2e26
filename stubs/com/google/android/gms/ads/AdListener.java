// Stand-in for the ad service's AdListener: the callbacks an ad reports to the app.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
