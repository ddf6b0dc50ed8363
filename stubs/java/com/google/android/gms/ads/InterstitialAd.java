// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

/** Never fills: isLoaded() answers false, so the screens open the next one directly. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false; the real one is true once an ad loads.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
