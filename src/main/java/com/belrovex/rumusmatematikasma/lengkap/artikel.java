/*
 * Lists thirteen topics, each with a title, icon and HTML asset under the artikel folder, and
 * opens the tapped one in Content, passing its URL as the "url" extra. It loads a banner ad on
 * start and keeps an interstitial that is recreated every third tap. A loaded interstitial is
 * shown first and Content starts when it closes; otherwise Content starts straight away. Titles,
 * URLs and icons are parallel arrays indexed by list position.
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

public class artikel extends AppCompatActivity {
    /**
     * Taps since the interstitial was last recreated; reset to 0 when it reaches 3.
     */
    private int hitung = 0;
    /**
     * Swapped for a new instance by each loadinterestial call.
     */
    private InterstitialAd mInterstitialAd;
    ListView list;

    /**
     * Row titles; entry i pairs with urL[i] and imageId[i], so all three arrays keep the same
     * length, thirteen here.
     */
    String[] judul = {

            "Eksponen 10",
            "Pemodelan Eksponensial dan Logaritma 10",
            "Logaritma 10",
            "Persamaan Kuadrat 10",
            "Fungsi Kuadrat 10",
            "Pertidaksamaan 10",
            "Program Linear 10",
            "Statistika 11",
            "Peluang 11",
            "Lingkaran 11",
            "Integral 12",
            "Vektor 12",
            "Transformasi 12"
    };

    /**
     * Opened by Content for the tapped row; the click position indexes this array directly.
     */
    String[] urL = {

            "file:///android_asset/artikel/1.1.a.eksponen.html",
            "file:///android_asset/artikel/1.1.aa.pemodelan-eksponensial-dan-logaritma.html",
            "file:///android_asset/artikel/1.1.b.logaritma.html",
            "file:///android_asset/artikel/1.1.c.persamaan-kuadrat.html",
            "file:///android_asset/artikel/1.1.d.fungsikuadrat.html",
            "file:///android_asset/artikel/1.1.e.pertidaksamaan.html",
            "file:///android_asset/artikel/1.1.f.program-linear.html",
            "file:///android_asset/artikel/2.1.a.statistika.html",
            "file:///android_asset/artikel/2.1.b.peluang.html",
            "file:///android_asset/artikel/2.1.c.lingkaran.html",
            "file:///android_asset/artikel/3.1.a.integral.html",
            "file:///android_asset/artikel/3.1.b.vektor.html",
            "file:///android_asset/artikel/3.1.c.transformasi.html"
    };
    /**
     * Icons for each row, in the same order as the titles.
     */
    Integer[] imageId = {
            R.drawable.aanb1,
            R.drawable.aanb2,
            R.drawable.aanb3,
            R.drawable.aanb4,
            R.drawable.aanb5,
            R.drawable.aanb6,
            R.drawable.aanb7,
            R.drawable.aanb8,
            R.drawable.aanb9,
            R.drawable.aanb10,
            R.drawable.aanb11,
            R.drawable.aanb12,
            R.drawable.aanb13
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artikel);
        // This second call replaces the view set by the first, so menu_list supplies the adView
        // and list_view looked up below.
        setContentView(R.layout.menu_list);

        // Title shown in the action bar for this list.
        this.setTitle("SEMESTER GANJIL");

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // First interstitial load, started before any tap.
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
                // Shared by the ad-closed path and the direct starts below.
                final Intent intent = new Intent(list.getContext(), Content.class);
                intent.putExtra("url", urL[position]);

                // Example: after taps one and two hitung is 1 and 2; the third reaches 3,
                // recreates and reloads the interstitial and resets the count to 0.
                hitung++;
                if (hitung == 3) {
                    loadinterestial();
                    hitung = 0;
                }

                // Because n % 1 is 0 for every int, this branch always runs.
                if(hitung % 1 == 0){
                    // The check is on the current instance, which right after a reload on the
                    // third tap is the one just created.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // Content is launched only when the shown ad is dismissed.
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
     * Builds a new InterstitialAd with the unit id and starts an asynchronous load, dropping the
     * previous instance held in the field.
     */
    public void loadinterestial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
