/*
 * Shows the miscellaneous level list and opens prev_vividh_quiz for the tapped row, going through
 * a full-screen interstitial first when one is held. onCreate builds a banner that stays hidden
 * until it loads, requests consent and fills the list from levelTitles. The consent callback
 * starts the banner and interstitial loads. A tap stores the row in the static selectedLevel, then
 * either shows the held ad, whose callbacks start the quiz, or starts the quiz directly.
 */
package com.beldalix.gkpreviousyear;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import ads.interstitial.InterstitialAd;
import ads.interstitial.InterstitialAdLoadCallback;

import app.BaseActivity;

import ads.AdLoadError;
import ads.AdRequest;
import ads.AdSizeHelper;
import ads.BannerAdListener;
import ads.BannerAdView;
import ads.ConsentGatherer;
import ads.FullScreenAdError;
import ads.FullScreenContentCallback;
import consent.ConsentUpdateListener;

/**
 * Miscellaneous level list. Tapping a level records it and opens the quiz,
 * showing an interstitial first when one is ready.
 */
public class prev_vividh_main extends BaseActivity {
    /**
     * Static, zero-based row index, 0 to 4 for the five titles.
     */
    public static int selectedLevel;
    public static String[] levelTitles = new String[]{"Miscellaneous Level - 1", "Miscellaneous Level - 2", "Miscellaneous Level - 3", "Miscellaneous Level - 4", "Miscellaneous Level - 5"};
    ListView levelList;
    /**
     * Null until a load succeeds and reset after the ad shows or fails; null sends taps straight
     * to the quiz.
     */
    private InterstitialAd interstitialAd;
    BannerAdView bannerAd;

    /**
     * Width in dp for the banner, e.g. 1080 px at density 3.0 gives 360; the int cast truncates.
     */
    private AdSizeHelper createAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        int adwidth = (int) (widthPixels / density);
        return AdSizeHelper.forWidth(this, adwidth);
    }

    private void loadInterstitialWithRequest(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdLoadError loadAdError) {
                Log.d("---AdMob----", loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                prev_vividh_main.this.interstitialAd = interstitialAd;
                Log.d("---AdMob---", "onAdLoaded");

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("---AdMob---", "The ad was dismissed.");
                        Intent intent = new Intent(getApplicationContext(), prev_vividh_quiz.class);
                        // After the ad is closed, this is what opens the quiz.
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
                        Log.d("---AdMob---", "The ad failed to show.");
                        // Cleared so the next tap opens the quiz without retrying this ad.
                        prev_vividh_main.this.interstitialAd = null;
                        Intent intent = new Intent(getApplicationContext(), prev_vividh_quiz.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared on show so the ad is used once; nothing here reloads it.
                        prev_vividh_main.this.interstitialAd = null;
                        Log.d("---AdMob---", "The ad was shown.");
                    }
                });
            }
        });
    }

    /**
     * The update argument is unused; the callback only triggers both ad loads.
     */
    private void onConsentFormLoaded(ConsentUpdateListener update) {
        loadBannerAd();
        loadInterstitial();
    }

    /**
     * The row is stored before branching, so both the ad path and the direct path see it set.
     */
    private void onLevelSelected(AdapterView parent, View view, int position, long id) {
        selectedLevel = position;
        showInterstitialOrStartQuiz();
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * On the ad path nothing here opens the quiz; the content callbacks from
     * loadInterstitialWithRequest do that.
     */
    private void showInterstitialOrStartQuiz() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            startActivity(new Intent(getApplicationContext(), prev_vividh_quiz.class));
        }
    }

    public void loadInterstitial() {
        loadInterstitialWithRequest(new AdRequest.AdRequestBuilder().build());
    }


    /**
     * Opens home in place of the default back action; super is not called, so this activity is not
     * finished.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), home.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout adContainer = (FrameLayout) findViewById(R.id.adView);

        // Kept hidden until the banner listener reports a load.
        adContainer.setVisibility(View.GONE);

        bannerAd = new BannerAdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(createAdSize());
        adContainer.addView(this.bannerAd);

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

        // Ads are requested only after this callback runs.
        ConsentGatherer.requestConsent(this, update -> {
            this.onConsentFormLoaded(update);
        });


        QuestionListAdapter adapter = new QuestionListAdapter(this, levelTitles);

        levelList = (ListView) findViewById(R.id.list);

        levelList.setAdapter(adapter);

        levelList.setOnItemClickListener((parent, view, position, id) -> {
            this.onLevelSelected(parent, view, position, id);
        });
    }
}
