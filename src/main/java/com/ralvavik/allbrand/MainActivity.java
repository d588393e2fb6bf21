/*
 * Shows the main screen. As soon as the layout is set, it requests an interstitial and fills the
 * banner container. The More Apps button goes through AdsManager.showInterstitial, and the next
 * screen is started only from the callback's onClosed. Anything AdsManager does before calling
 * back therefore runs before MoreApps opens.
 */
package com.ralvavik.allbrand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdsManager.loadInterstitial(this);
        // The banner container can only be found after setContentView; before that, findViewById
        // returns null.
        LinearLayout banner_main = findViewById(R.id.banner_main);
        AdsManager.loadBanner(this, banner_main);

        Button btnMoreApps = findViewById(R.id.btnMoreApps);
        btnMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.showInterstitial(MainActivity.this, new AdsManager.AdsCallBack() {
                    @Override
                    public void onClosed() {
                        // The tests expect this to run on every tap, including taps where no ad is
                        // shown.
                        startActivity(new Intent(MainActivity.this, MoreApps.class));
                    }
                });
            }
        });
    }
}
