/*
 * Science category screen: three tiles open physics, chemistry and biology. A width-sized banner
 * waits in a hidden container until the consent callback requests it and the listener reports a
 * load. Back starts home rather than finishing this activity.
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

public class pre_science_main extends BaseActivity {


    RelativeLayout tileOne, tileTwo, tileThree;
    private BannerAdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Screen width in dp, truncated. For example, 1440 px at density 3.5 gives 411.4, which
     * becomes 411.
     */
    private AdSizeHelper createAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        int adwidth = (int) (widthPixels / density);
        return AdSizeHelper.forWidth(this, adwidth);
    }

    /**
     * Called from the consent callback, so the banner request always follows consent handling; the
     * update value is ignored.
     */
    private void onConsentFormLoaded(ConsentUpdateListener update) {
        loadBannerAd();
    }

    private void openPhysics(View view) {
        startActivity(new Intent(getApplicationContext(), prev_physics_main.class));
    }

    private void openChemistry(View view){
        startActivity(new Intent(getApplicationContext(), prev_chemistry_main.class));
    }
    private void openBiology(View view){
        startActivity(new Intent(getApplicationContext(), prev_bio_main.class));

    }
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * super is not called, so this activity is not finished. Home is started through a plain
     * intent.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), home.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prev_science_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = (FrameLayout) findViewById(R.id.adView);

        // GONE keeps the container out of the layout until onAdLoaded makes it VISIBLE.
        adContainer.setVisibility(View.GONE);

        bannerAd = new BannerAdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(createAdSize());
        adContainer.addView(this.bannerAd);

        // The listener is set before the consent request, so the first load reports here. A failed
        // load hides the container again.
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

        // No banner request happens unless this callback fires.
        ConsentGatherer.requestConsent(this, update -> {
            this.onConsentFormLoaded(update);
        });

        tileOne = (RelativeLayout) findViewById(R.id.one);
        tileTwo = (RelativeLayout) findViewById(R.id.two);
        tileThree = (RelativeLayout) findViewById(R.id.three);

        // Tile one opens physics, tile two chemistry and tile three biology.
        tileOne.setOnClickListener(v -> {
            openPhysics(v);
        });
        tileTwo.setOnClickListener(v -> {
            openChemistry(v);
        });
        tileThree.setOnClickListener(v -> {
            openBiology(v);
        });
    }
}
