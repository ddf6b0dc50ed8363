/*
 * Entry screen with two buttons. Each button starts one semester's topic menu as a new activity.
 * Home does not finish itself, so Back from either menu returns here. The button ids ganjil and
 * genap must exist in activity_home, or findViewById gives null and setting the listener fails.
 */
package com.belrovex.rumusmatematikasma.lengkap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Home screen opened by the splash. Its two buttons open the odd-semester menu (artikel) and the
 * even-semester menu (MainActivity).
 */
public class home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Button ganjil = findViewById(R.id.ganjil);
        ganjil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the anonymous listener, plain this is the listener, so home.this supplies
                // the Context for the Intent.
                startActivity(new Intent(home.this, artikel.class));
            }
        });

        Button genap = findViewById(R.id.genap);
        genap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(home.this, MainActivity.class));
            }
        });
    }
}
