/*
 * Adds adaptive banner ads to a container and gates interstitial ads behind a shared call counter
 * for any activity. loadInterstitial fills one static ad slot shared by all callers, and
 * showInterstitial uses it up: the fourth call and later ones show the loaded ad if one is ready,
 * and earlier calls just let the caller continue. After a dismiss or a show failure the slot is
 * cleared and a new load starts. showInterstitial can only display an ad once loadInterstitial has
 * been called at least once. Banners are independent of this and are sized to the container width.
 */
package com.ralvavik.allbrand;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsManager  {

    /**
     * Counts showInterstitial calls and is reset to 0 only when an ad is dismissed; being static,
     * it spans every activity in the process.
     */
    static int counter=0;
    /**
     * The single loaded interstitial shared by all callers; null means none is ready to show.
     */
    private static InterstitialAd mInterstitialAd ;

    /**
     * Each call appends a new AdView to ll_content, so calling twice on the same container adds
     * two banners.
     */
    public static void loadBanner(Activity activity, LinearLayout ll_content) {
        AdView adView = new AdView(activity);
        // The size and unit id are set before loadAd, which the SDK requires for an AdView created
        // in code.
        AdSize adSize = getAdSize(activity,ll_content);
        adView.setAdSize(adSize);
        adView.setAdUnitId(activity.getString(R.string.ADMOB_BANNER_AD));
        ll_content.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to dp because the adaptive size API takes dp, for
     * example 1080 px at density 2.75 gives (int) 392.7 = 392 dp.
     */
    private static AdSize getAdSize(Activity activity, LinearLayout ll_content) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = ll_content.getWidth();

        // A container that has not been laid out yet reports width 0, so the full screen width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public static void loadInterstitial(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the slot is only filled when onAdLoaded runs later.
        InterstitialAd.load(activity,activity.getString(R.string.INTERSTITIAL_AD_UNIT_ID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd=null;
                // Retries after 9 seconds on the looper of the thread that delivered the failure.
                new Handler(Looper.myLooper())
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A destroyed activity ends the retry chain rather than loading
                                // against it.
                                if (!activity.isDestroyed()) {
                                    loadInterstitial(activity);
                                }
                            }
                        }, 9000);
            }
        });
    }

    public static void showInterstitial(Activity activity, AdsCallBack adsCallBack) {
        // Pre-increment means calls 1 to 3 go straight to onClosed and the fourth reaches the show
        // branch.
        if(++counter>=4 ) {
            if(mInterstitialAd != null) {
                // The callback is attached before show so that both the dismiss and the
                // show-failure outcomes are handled.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A shown interstitial cannot be shown again, so the slot is cleared and a
                        // fresh load is started.
                        mInterstitialAd = null;
                        adsCallBack.onClosed();
                        counter = 0;
                        loadInterstitial(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                        adsCallBack.onClosed();
                        loadInterstitial(activity);
                    }
                });
                mInterstitialAd.show(activity);
            }else {
                // With no ad ready, the caller continues at once and a load is started for a later
                // call.
                adsCallBack.onClosed();
                loadInterstitial(activity);
            }
        }else {
            adsCallBack.onClosed();
        }
    }

    /**
     * Callers continue their flow in onClosed, which runs at once when no ad is shown, or after
     * the ad is dismissed or fails to show.
     */
    public interface AdsCallBack{
        void onClosed();
    }

}
