/*
 * Shows a single page: the WebView fills the layout and loads whatever URL string arrives in the
 * starting intent's "url" extra.
 */
package com.belrovex.rumusmatematikasma.lengkap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Topic page: shows the asset page named by the "url" extra that the menus put on the intent.
 */
public class Content extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        WebView webView = findViewById(R.id.webview);
        // The extra is read only in onCreate, so a new page needs a new Content activity with its
        // own intent.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
