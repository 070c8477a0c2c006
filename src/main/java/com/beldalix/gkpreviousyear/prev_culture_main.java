/*
 * Lists 45 culture levels and starts prev_culture_quiz for the tapped row, keeping the zero-based
 * row position in a static field. The banner and an interstitial are both requested only after
 * ConsentGatherer calls back. On a tap, a loaded interstitial is shown first, and the quiz then
 * opens from its dismissal or show-failure callback; with no ad ready, the quiz opens immediately.
 * Back starts the home screen without finishing this list.
 */
package com.beldalix.gkpreviousyear;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.BaseActivity;

import ads.interstitial.InterstitialAd;
import ads.interstitial.InterstitialAdLoadCallback;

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
 * Level list for culture. The tapped row is stored in the static selectedSet before the quiz opens.
 */
public class prev_culture_main extends BaseActivity {

    /**
     * Zero-based position of the last tapped row; it is static, so it outlives this activity.
     * Tapping "Culture Level - 1" stores 0, and "Culture Level - 45" stores 44.
     */
    public static int selectedSet;
    /**
     * Row labels in display order. A label's array index is the position that ends up in
     * selectedSet, so reordering or inserting entries changes which level each row opens.
     */
    public static String[] levelNames = {"Culture Level - 1", "Culture Level - 2", "Culture Level - 3", "Culture Level - 4", "Culture Level - 5", "Culture Level - 6", "Culture Level - 7", "Culture Level - 8", "Culture Level - 9", "Culture Level - 10", "Culture Level - 11", "Culture Level - 12", "Culture Level - 13", "Culture Level - 14", "Culture Level - 15", "Culture Level - 16", "Culture Level - 17", "Culture Level - 18", "Culture Level - 19", "Culture Level - 20", "Culture Level - 21", "Culture Level - 22", "Culture Level - 23", "Culture Level - 24", "Culture Level - 25", "Culture Level - 26", "Culture Level - 27", "Culture Level - 28", "Culture Level - 29", "Culture Level - 30", "Culture Level - 31", "Culture Level - 32", "Culture Level - 33", "Culture Level - 34", "Culture Level - 35", "Culture Level - 36", "Culture Level - 37", "Culture Level - 38", "Culture Level - 39", "Culture Level - 40", "Culture Level - 41", "Culture Level - 42", "Culture Level - 43", "Culture Level - 44", "Culture Level - 45"};

    ListView levelList;
    BannerAdView bannerAd;
    /**
     * Holds an interstitial that has loaded but not yet been shown, otherwise null. Whenever it is
     * null, a tap opens the quiz directly.
     */
    private InterstitialAd interstitialAd;

    /**
     * Adaptive banner width in dp: pixels divided by density, then truncated. For example, 720 px
     * at density 2.0 gives 360.
     */
    private AdSizeHelper createAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSizeHelper.forWidth(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout adContainer = findViewById(R.id.adView);
        // Hidden until the banner listener reports a loaded ad.
        adContainer.setVisibility(View.GONE);

        //Create banner ad
        bannerAd = new BannerAdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdSizeHelper adSizeHelper = createAdSize();
        bannerAd.setAdSize(adSizeHelper);
        adContainer.addView(bannerAd);

        // Add banner event Listeners
        bannerAd.setAdListener(
                new BannerAdListener() {
                    @Override
                    public void onAdFailedToLoad(AdLoadError adLoadError) {
                        Log.d("Banner", "Loading banner is failed");
                        adContainer.setVisibility(View.GONE);
                    }
                    @Override
                    public void onAdLoaded() {
                        Log.d("Banner", "Banner is loaded");
                        adContainer.setVisibility(View.VISIBLE);
                    }
                });


        // Ad loading is tied to this callback, so neither the banner nor the interstitial is
        // requested before consent handling ends.
        ConsentGatherer.requestConsent(this, this::onConsentUpdated);

        // The adapter turns each label into a row. The click listener receives the row position,
        // which matches the index into levelNames.
        QuestionListAdapter adapter = new QuestionListAdapter(this, levelNames);
        levelList = (ListView) findViewById(R.id.list);
        levelList.setAdapter(adapter);
        levelList.setOnItemClickListener((parent, itemView, position, id) -> onLevelSelected(parent, itemView, position, id));


    }


    /**
     * This is the only place in this class that starts either ad load.
     */
    private void onConsentUpdated(ConsentUpdateListener listener) {
        loadBannerAd();
        loadInterstitialAd();
    }

    private void onLevelSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // The position has to be stored before anything else, because when an ad is showing the
        // quiz only starts later, from a callback.
        selectedSet = position;
        showInterstitialOrQuiz();
    }

    private void loadBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        // Start loading the ad.
        bannerAd.loadAd(adRequest);
    }

    private void showInterstitialOrQuiz() {
        // A non-null reference means an ad loaded and has not been shown yet. Showing it hands the
        // job of opening the quiz to the full-screen callbacks.
        if (interstitialAd != null)
            interstitialAd.show(this);
        else {
            Intent intent = new Intent(getApplicationContext(), prev_culture_quiz.class);
            startActivity(intent);
        }
    }

    private void requestInterstitial(AdRequest adRequest) {
        // The load runs asynchronously. Its result arrives in the callback, which stores the ad
        // and attaches the callbacks that later open the quiz.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d("---AdMob---", "onAdLoaded");
                        // These callbacks decide when the quiz opens after a tap that showed an
                        // ad.
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("---AdMob---", "The ad was dismissed.");
                                        // Called when fullscreen content is dismissed.
                                        Intent intent = new Intent(getApplicationContext(), prev_culture_quiz.class);
                                        // Dismissal is the normal way into the quiz after the ad
                                        // has been seen.
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
                                        // If the ad cannot be shown, it is dropped and the quiz is
                                        // opened here, so the tap still leads to the quiz.
                                        Log.d("---AdMob---", "The ad failed to show.");
                                        // Called when fullscreen content failed to show.
                                        interstitialAd = null;
                                        Intent intent = new Intent(getApplicationContext(), prev_culture_quiz.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        interstitialAd = null;
                                        // The reference was cleared as soon as the ad appeared, so
                                        // it is never shown twice. Later taps open the quiz
                                        // directly until another load succeeds.
                                        Log.d("---AdMob---", "The ad was shown.");
                                    }
                                });

                    }

                    @Override
                    public void onAdFailedToLoad(AdLoadError loadAdError) {
                        // Handle the error
                        Log.d("---AdMob----", loadAdError.getMessage());
                        // A failed load leaves the field null, so taps fall through to starting
                        // the quiz without an ad.
                        interstitialAd = null;
                    }
                });
    }

    public void loadInterstitialAd() {
        AdRequest adRequest =
                new AdRequest.AdRequestBuilder()
                        .build();

        requestInterstitial(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Starts home without calling finish, so this list stays on the back stack.
        Intent intent = new Intent(getApplicationContext(), home.class);
        startActivity(intent);
    }
}
