/*
 * Shows a full-screen splash layout for four seconds, then moves to the home screen, showing an
 * interstitial ad on the way if one has loaded by then. The delayed runnable either shows the ad
 * or starts home directly, and finishes the splash in both cases. When the ad is closed, its
 * listener starts home instead. onDestroy drops the pending runnable.
 */
package com.belrovex.rumusmatematikasma.lengkap;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    private final Handler handler = new Handler();

    /**
     * Delay in milliseconds before the runnable below runs; 4000 gives four seconds.
     */
    private static int SPLASH_TIME_OUT = 4000; //atur waktu berapa lama splash nya dikali 1000, 1 detik = 1000

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //Menghapus bar atas dan menset full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must come before setContentView, which is why both window calls
        // precede it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Set before the first load because the runnable does not start home when it shows the ad,
        // so closing the ad is what leads to home.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                Intent intent = new Intent(SplashActivity.this, home.class);
                startActivity(intent);
            }
        });
        // Loading starts now so it has the four-second delay to complete.
        requestNewInterstitial();

        // Runs once, SPLASH_TIME_OUT ms after onCreate, unless the splash was closed before.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(SplashActivity.this, home.class);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(i);
                }
                // Runs in both branches; in the ad branch, home is started later by onAdClosed.
                finish();
            }
        }, SPLASH_TIME_OUT);

    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, so the delayed
        // navigation cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
