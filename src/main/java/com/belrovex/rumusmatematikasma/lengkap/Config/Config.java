/*
 * Holds two constant identifier strings for the ad integration: an interstitial ad unit and the
 * app.
 */
package com.belrovex.rumusmatematikasma.lengkap.Config;

public class Config {


    public final static String ADS_INTERESTIAL = "ca-app-pub-0000000000000000/0000000000";
    public final static String APP_ID = "ca-app-pub-0000000000000000~0000000000";
}
