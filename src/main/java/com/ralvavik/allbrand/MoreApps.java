/*
 * Lists apps read from the bundled appsList.json asset in a two-column grid and opens a tapped
 * app's URL, or shows a no-connection dialog when offline. onCreate shows the loading state and
 * then parses the asset synchronously through getBrandList, which fills brandArrayList and passes
 * it to initAppList; initAppList wires up the adapter and hides the loading state. The screen also
 * loads its own interstitial, separate from AdsManager, and shows it once 20 seconds after
 * creation if it has loaded. Any pending delayed callback is dropped in onDestroy.
 */
package com.ralvavik.allbrand;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralvavik.allbrand.utils.AppItem;
import com.ralvavik.allbrand.utils.AppItemAdapterWithAds;
import com.ralvavik.allbrand.utils.DialogNoConnection;
import com.ralvavik.allbrand.utils.NetworkState;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreApps extends AppCompatActivity {

    RecyclerView brand_recyclerView;

    public LinearLayout btnBrand;

    public AppItem mBrand;

    /**
     * Filled by getBrandList and handed to the adapter in initAppList.
     */
    public ArrayList<AppItem> brandArrayList = new ArrayList<>();

    public AppItemAdapterWithAds brandListAdapter;

    private String finalresult;

    public RelativeLayout loadingScreen;

    private InterstitialAd interstitialAd;
    /**
     * Set by the load callbacks in initInterstitialAd and read only by showInterstitial.
     */
    private InterstitialAd mInterstitialAd ;
    /**
     * Bound to the main looper so the delayed show runs on the UI thread; onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setTitle(R.string.more_apps);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The navigation icon finishes the activity instead of navigating up.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });


        brand_recyclerView = findViewById(R.id.brand_recyclerView);
        btnBrand = findViewById(R.id.btnGoToApp);
        loadingScreen = findViewById(R.id.loadingScreen);

        // The loading screen is shown before the list loads; hideLoadingScreen undoes it only
        // once initAppList completes.
        showLoadingScreen();
        // Runs on the main thread; if parsing fails, the exception is caught inside and
        // initAppList is never reached, so the loading screen stays up.
        getBrandList();
        // The empty listener means nothing waits for initialization before the interstitial load
        // below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        initInterstitialAd();

        // 20000 ms after creation the ad is shown once; the isFinishing check skips it if the
        // screen is already closing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    showInterstitial();
                }
            }
        }, 20000);


    }

    @Override
    protected void onDestroy() {
        // Removes the pending delayed show so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; returns
     * null on an IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("appsList.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    private void getBrandList() {

        try {
            // A null from loadJSONFromAsset makes this constructor throw, which the catch below
            // absorbs.
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            // optInt gives 0 when status is missing, so only an explicit 1 fills the list, for
            // example {"status":1,"apps":[{"name":"A","image":"i","url":"u"}]} yields one AppItem.
            int status = jsonObject.optInt("status");
            if (status == 1) {
                // A missing apps array gives null here and throws on length(), which the catch
                // below absorbs; missing name, image or url fields become empty strings through
                // optString.
                JSONArray appsArray = jsonObject.optJSONArray("apps");
                // Clearing first keeps repeated calls from duplicating entries.
                brandArrayList.clear();
                for (int i = 0; i < appsArray.length(); i++) {
                    JSONObject appObject = appsArray.getJSONObject(i);
                    AppItem app = new AppItem();
                    app.setAppName(appObject.optString("name"));
                    app.setAppImage(appObject.optString("image"));
                    app.setAppURL(appObject.optString("url"));
                    brandArrayList.add(app);
                }
            }
            // Called even when status is not 1, so the grid and click handling are still set up
            // for an empty list.
            initAppList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAppList() {
        brandListAdapter = new AppItemAdapterWithAds(brandArrayList, this);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // View type 0 takes one of the two columns and view type 1 spans the full row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = brandListAdapter.getItemViewType(position);
                switch (itemViewType) {
                    case 0:
                        return 1;

                    case 1:
                        return gridLayoutManager.getSpanCount();
                }
                return -1;
            }
        });


        brand_recyclerView.setLayoutManager(gridLayoutManager);
        brand_recyclerView.setAdapter(brandListAdapter);

        brandListAdapter.setOnItemClickListener(new AppItemAdapterWithAds.OnItemClickListener() {
            @Override
            public void onItemClick(AppItem appItem) {
                // The URL is opened with ACTION_VIEW only when NetworkState reports online.
                if (NetworkState.isOnline()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appItem.getAppURL())));
                } else {
                    showNoConnectionDialog();
                }
            }
        });
        hideLoadingScreen();
    }

    private void showNoConnectionDialog() {
        FragmentManager fm = getSupportFragmentManager();

        // Create and show the dialog.
        DialogNoConnection newAlertDialogFragment = DialogNoConnection.newInstance();
        newAlertDialogFragment.show(fm, "fragment_alert");
        // A non-cancelable dialog cannot be dismissed by the back key or an outside touch.
        newAlertDialogFragment.setCancelable(false);

    }

    /**
     * INVISIBLE keeps the loading view's layout space, while the list becomes visible.
     */
    private void hideLoadingScreen() {
        brand_recyclerView.setVisibility(View.VISIBLE);
        loadingScreen.setVisibility(View.INVISIBLE);
    }

    private void showLoadingScreen() {
        // GONE removes the list from layout until loading finishes.
        brand_recyclerView.setVisibility(View.GONE);
        loadingScreen.setVisibility(View.VISIBLE);

    }

    private void initInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The result arrives later in the callbacks, so the field may still be null when the
        // delayed show runs.
        InterstitialAd.load(this, getResources().getString(R.string.INTERSTITIAL_AD_UNIT_ID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    /**
     * No full-screen callback is set and no reload follows, so this path shows at most one
     * interstitial per screen instance.
     */
    private void showInterstitial() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("Interstitial", "The interstitial ad wasn't ready yet.");
        }


    }


    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
