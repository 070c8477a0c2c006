/*
 * History category screen: three tiles start the history sub-screens, and an adaptive banner sits
 * in a container that stays hidden until an ad loads. The banner request is sent only from the
 * consent callback, after onCreate has built the view and its listener. Back starts the home
 * activity instead of finishing this one.
 */
package com.beldalix.gkpreviousyear;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.BaseActivity;

import ads.AdLoadError;
import ads.AdRequest;
import ads.AdSizeHelper;
import ads.BannerAdListener;
import ads.BannerAdView;
import ads.ConsentGatherer;
import consent.ConsentUpdateListener;

public class pre_history_main extends BaseActivity {


    RelativeLayout tileOne, tileTwo, tileThree;
    private BannerAdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Uses the same pixel-to-dp width as the home screen: screen width divided by density,
     * truncated. For example, 720 px at density 2.0 gives 360.
     */
    private AdSizeHelper createAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        int adwidth = (int) (widthPixels / density);
        return AdSizeHelper.forWidth(this, adwidth);
    }

    /**
     * Consent callback. The update is ignored, and the banner is requested only at this point.
     */
    private void onConsentFormLoaded(ConsentUpdateListener update) {
        loadBannerAd();
    }

    private void openHistoryOne(View view) {
        startActivity(new Intent(getApplicationContext(), prev_his_one_main.class));
    }

    private void openHistoryTwo(View view){
        startActivity(new Intent(getApplicationContext(), prev_his_two_main.class));
    }
    private void openHistoryThree(View view){
        startActivity(new Intent(getApplicationContext(), prev_his_three_main.class));
    }
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * super is not called, so this activity is not finished. Home is started through an intent
     * with no flags.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), home.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prev_his_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = (FrameLayout) findViewById(R.id.adView);

        // View.GONE until the banner loads. The listener makes it VISIBLE and hides it again on
        // failure.
        adContainer.setVisibility(View.GONE);

        // Built in code, then sized before it is added to the container and before any load.
        bannerAd = new BannerAdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(createAdSize());
        adContainer.addView(this.bannerAd);

        // A loaded ad shows the container, and a failed load hides it, so no empty gap is left.
        bannerAd.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });

        // Without this callback no banner request is made.
        ConsentGatherer.requestConsent(this, update -> {
            this.onConsentFormLoaded(update);
        });

        tileOne = (RelativeLayout) findViewById(R.id.one);
        tileTwo = (RelativeLayout) findViewById(R.id.two);
        tileThree = (RelativeLayout) findViewById(R.id.three);

        // Tiles one to three map in order to history parts one to three.
        tileOne.setOnClickListener(v -> {
            openHistoryOne(v);
        });
        tileTwo.setOnClickListener(v -> {
            openHistoryTwo(v);
        });
        tileThree.setOnClickListener(v -> {
            openHistoryThree(v);
        });
    }
}
