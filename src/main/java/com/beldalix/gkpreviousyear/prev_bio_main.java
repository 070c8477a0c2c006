/*
 * Biology level list: a ListView of 77 level titles through QuestionListAdapter, plus a banner and
 * an interstitial that are both requested only after the consent callback. Tapping a row stores
 * its index in the static selectedLevel. The tap then either shows the loaded interstitial, whose
 * dismiss or show-failure callback starts prev_bio_quiz, or starts that quiz at once.
 * interstitialAd holds the one loaded ad and is cleared on load failure, on show failure or once
 * the ad is shown.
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

public class prev_bio_main extends BaseActivity {
    /**
     * Static, so the value outlives this activity and is readable from other classes. It holds the
     * zero-based row, so tapping "Biology Level - 5" stores 4.
     */
    public static int selectedLevel;
    /**
     * 77 titles; the trailing comma adds no element. The row count and the valid selectedLevel
     * values, 0 to 76, come from this length.
     */
    public static String[] levelTitles = new String[]{"Biology Level - 1", "Biology Level - 2", "Biology Level - 3", "Biology Level - 4", "Biology Level - 5", "Biology Level - 6", "Biology Level - 7", "Biology Level - 8", "Biology Level - 9", "Biology Level - 10", "Biology Level - 11", "Biology Level - 12", "Biology Level - 13", "Biology Level - 14", "Biology Level - 15", "Biology Level - 16", "Biology Level - 17", "Biology Level - 18", "Biology Level - 19", "Biology Level - 20", "Biology Level - 21", "Biology Level - 22", "Biology Level - 23", "Biology Level - 24", "Biology Level - 25", "Biology Level - 26", "Biology Level - 27", "Biology Level - 28", "Biology Level - 29", "Biology Level - 30", "Biology Level - 31", "Biology Level - 32", "Biology Level - 33", "Biology Level - 34", "Biology Level - 35", "Biology Level - 36", "Biology Level - 37", "Biology Level - 38", "Biology Level - 39", "Biology Level - 40", "Biology Level - 41", "Biology Level - 42", "Biology Level - 43", "Biology Level - 44", "Biology Level - 45", "Biology Level - 46", "Biology Level - 47", "Biology Level - 48", "Biology Level - 49", "Biology Level - 50", "Biology Level - 51", "Biology Level - 52", "Biology Level - 53", "Biology Level - 54", "Biology Level - 55", "Biology Level - 56", "Biology Level - 57", "Biology Level - 58", "Biology Level - 59", "Biology Level - 60", "Biology Level - 61", "Biology Level - 62", "Biology Level - 63", "Biology Level - 64", "Biology Level - 65", "Biology Level - 66", "Biology Level - 67", "Biology Level - 68", "Biology Level - 69", "Biology Level - 70", "Biology Level - 71", "Biology Level - 72", "Biology Level - 73", "Biology Level - 74", "Biology Level - 75", "Biology Level - 76", "Biology Level - 77",};
    ListView levelList;
    /**
     * null means no ad is ready, and showInterstitialOrStartQuiz checks this before showing.
     */
    private InterstitialAd interstitialAd;
    BannerAdView bannerAd;

    /**
     * Screen width in dp for the adaptive banner; the cast truncates, so 393.4 becomes 393.
     */
    private AdSizeHelper createAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        int adwidth = (int) (widthPixels / density);
        return AdSizeHelper.forWidth(this, adwidth);
    }

    /**
     * The load result arrives asynchronously. Until onAdLoaded runs, taps go straight to the quiz.
     */
    private void loadInterstitialWithRequest(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdLoadError loadAdError) {
                Log.d("---AdMob----", loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The outer field is qualified explicitly because the callback parameter shadows
                // it.
                prev_bio_main.this.interstitialAd = interstitialAd;
                Log.d("---AdMob---", "onAdLoaded");

                // Attached at load time, so the outcome of showing this ad routes to the quiz
                // start.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("---AdMob---", "The ad was dismissed.");
                        // The quiz starts only after the ad is closed, so it doesn't open beneath
                        // the ad.
                        Intent intent = new Intent(getApplicationContext(), prev_bio_quiz.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
                        Log.d("---AdMob---", "The ad failed to show.");
                        // Cleared so the next tap skips the ad. The quiz still starts, so the user
                        // reaches it despite the failure.
                        prev_bio_main.this.interstitialAd = null;
                        Intent intent = new Intent(getApplicationContext(), prev_bio_quiz.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared once showing starts. This class requests no new ad afterwards,
                        // so later taps open the quiz directly.
                        prev_bio_main.this.interstitialAd = null;
                        Log.d("---AdMob---", "The ad was shown.");
                    }
                });
            }
        });
    }

    /**
     * Both ad requests wait for the consent callback; the update value is ignored.
     */
    private void onConsentFormLoaded(ConsentUpdateListener update) {
        loadBannerAd();
        loadInterstitial();
    }

    /**
     * selectedLevel is written before either path runs, so it is set by the time prev_bio_quiz
     * opens.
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
     * With no loaded ad, the quiz starts at once. With one, onAdDismissedFullScreenContent starts the quiz after
     * the ad closes.
     */
    private void showInterstitialOrStartQuiz() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            startActivity(new Intent(getApplicationContext(), prev_bio_quiz.class));
        }
    }

    public void loadInterstitial() {
        loadInterstitialWithRequest(new AdRequest.AdRequestBuilder().build());
    }


    /**
     * Starts pre_science_main through a plain intent instead of calling super, so this activity is
     * not finished.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), pre_science_main.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Local and effectively final, so the anonymous listener below can capture it.
        FrameLayout adContainer = (FrameLayout) findViewById(R.id.adView);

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

        ConsentGatherer.requestConsent(this, update -> {
            this.onConsentFormLoaded(update);
        });


        // Uses the same array object as levelTitles, so the rows and the indexes stored in
        // selectedLevel line up.
        QuestionListAdapter adapter = new QuestionListAdapter(this, levelTitles);

        levelList = (ListView) findViewById(R.id.list);

        levelList.setAdapter(adapter);

        levelList.setOnItemClickListener((parent, view, position, id) -> {
            this.onLevelSelected(parent, view, position, id);
        });
    }
}
