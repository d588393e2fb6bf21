/*
 * Shows a splash screen that fades in the logo, then after 10 seconds starts MainActivity and
 * finishes itself. onDestroy removes the pending callback, so leaving the splash early does not
 * launch MainActivity.
 */
package com.ralvavik.allbrand;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay before MainActivity starts, in milliseconds.
     */
    private static int SPLASH_TIME_OUT = 10000;
    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, which
     * is the main thread.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        final ImageView splashLogo = findViewById(R.id.splashLogo);
        fadeIn(splashLogo);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                // fadeOut runs just as finish is called, after MainActivity has been started.
                fadeOut(splashLogo);
                finish();
            }
        }, SPLASH_TIME_OUT);

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    private void fadeIn(View view) {
        Animation fadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        view.startAnimation(fadein);
    }

    private void fadeOut(View view) {
        Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        view.startAnimation(fadeOut);
    }
}
