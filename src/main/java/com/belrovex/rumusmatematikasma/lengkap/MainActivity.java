/*
 * Shows a list of nine topics, each with a title, icon and local HTML asset, and opens the tapped
 * topic in Content by passing its asset URL. A banner ad loads on start. An interstitial ad is
 * kept in a field and recreated every third tap. If that ad is loaded at tap time it is shown
 * first and Content starts once it is closed; otherwise Content starts at once. The three arrays
 * are parallel and share each list position.
 */
package com.belrovex.rumusmatematikasma.lengkap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.belrovex.rumusmatematikasma.lengkap.adapter.ListAdapter;

public class MainActivity extends AppCompatActivity {
    /**
     * Counts taps since the interstitial was last recreated; it stays between 0 and 2 after each
     * tap because reaching 3 resets it.
     */
    private int hitung = 0;
    /**
     * Replaced rather than reused by each loadinterestial call, so the click handler always checks
     * the instance created last.
     */
    private InterstitialAd mInterstitialAd;
    ListView list;

    /**
     * Titles shown in the list; index i must match urL[i] and imageId[i], so entries are added or
     * removed in all three arrays together.
     */
    String[] judul = {

            "Logika Matematika 10",
            "Trigonometri 10",
            "Dimensi Tiga 10",
            "Suku Banyak 11",
            "Fungsi Komposisi dan Fungsi Invers 11",
            "Limit Fungsi 11",
            "Turunan 11",
            "Matriks 12",
            "Baris dan Deret 12"
    };

    /**
     * The click position indexes this array directly, so it needs at least as many entries as
     * judul.
     */
    String[] urL = {

            "file:///android_asset/1.2.a.logika-matematika.html",
            "file:///android_asset/1.2.b.trigonometri.html",
            "file:///android_asset/1.2.c.dimensitiga.html",
            "file:///android_asset/2.2.a.suku-banyak.html",
            "file:///android_asset/2.2.b.fungsikomposisidanfungsiinvers.html",
            "file:///android_asset/2.2.c.limitfungsi.html",
            "file:///android_asset/2.2.d.turunan.html",
            "file:///android_asset/3.2.a.matriks.html",
            "file:///android_asset/3.2.b.barisdanderet.html"
    };
    /**
     * Row icons, handed to ListAdapter together with the titles and URLs.
     */
    Integer[] imageId = {
            R.drawable.aan,
            R.drawable.aan1,
            R.drawable.aan2,
            R.drawable.aan3,
            R.drawable.aan4,
            R.drawable.aan5,
            R.drawable.aan6,
            R.drawable.aan7,
            R.drawable.aan8
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_list);

        this.setTitle("SEMESTER GENAP");

        // Initialised before any ad is requested below.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // Starts the first interstitial load so one can be ready by the first tap.
        loadinterestial();
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ListAdapter adapter = new ListAdapter(this, judul,
                imageId, urL);
        list = findViewById(R.id.list_view);

        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Built before the ad decision so the immediate start and the onAdClosed path
                // launch the same intent.
                final Intent intent = new Intent(list.getContext(), Content.class);
                intent.putExtra("url", urL[position]);

                // Example: taps one and two leave hitung at 1 and 2; the third makes it 3, which
                // creates and loads a new interstitial and sets it back to 0.
                hitung++;
                if (hitung == 3) {
                    loadinterestial();
                    hitung = 0;
                }

                // Any int modulo 1 is 0, so this branch is taken on every tap.
                if(hitung % 1 == 0){
                    // If the ad has not finished loading, Content opens directly instead of
                    // waiting.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // The listener defers opening Content until the user dismisses the ad.
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                startActivity(intent);
                            }
                        });
                    }else{
                        startActivity(intent);
                    }
                }else{
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Creates a fresh interstitial, sets its unit and starts an asynchronous load; isLoaded
     * reports false until that load completes.
     */
    public void loadinterestial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
