/*
 * Shows the physics level list and sends a tap to prev_physics_quiz, sometimes through a
 * full-screen interstitial ad first. onCreate builds a banner that stays hidden until it loads,
 * asks ConsentGatherer for consent, and binds levelNames to the list. The consent callback then
 * starts the banner load and the interstitial load. A tap writes the row index into the static
 * selectedTest and then takes one of two paths. If an interstitial is loaded, it is shown and its
 * callbacks open the quiz. Otherwise the quiz opens at once. The interstitialAd field is the state
 * shared between the load callback and the tap handler.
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
 * Level list for physics. The tapped row is stored in the static selectedTest before the quiz opens.
 */
public class prev_physics_main extends BaseActivity {

    /**
     * Static, so it outlives this activity; holds the zero-based row, e.g. tapping "Physics Level
     * - 3" stores 2.
     */
    public static int selectedTest;
    /**
     * One list row per entry, 62 in all, so selectedTest ranges from 0 to 61.
     */
    public static String[] levelNames = {"Physics Level - 1", "Physics Level - 2", "Physics Level - 3", "Physics Level - 4", "Physics Level - 5", "Physics Level - 6", "Physics Level - 7", "Physics Level - 8", "Physics Level - 9", "Physics Level - 10", "Physics Level - 11", "Physics Level - 12", "Physics Level - 13", "Physics Level - 14", "Physics Level - 15", "Physics Level - 16", "Physics Level - 17", "Physics Level - 18", "Physics Level - 19", "Physics Level - 20", "Physics Level - 21", "Physics Level - 22", "Physics Level - 23", "Physics Level - 24", "Physics Level - 25", "Physics Level - 26", "Physics Level - 27", "Physics Level - 28", "Physics Level - 29", "Physics Level - 30", "Physics Level - 31", "Physics Level - 32", "Physics Level - 33", "Physics Level - 34", "Physics Level - 35", "Physics Level - 36", "Physics Level - 37", "Physics Level - 38", "Physics Level - 39", "Physics Level - 40", "Physics Level - 41", "Physics Level - 42", "Physics Level - 43", "Physics Level - 44", "Physics Level - 45", "Physics Level - 46", "Physics Level - 47", "Physics Level - 48", "Physics Level - 49", "Physics Level - 50", "Physics Level - 51", "Physics Level - 52", "Physics Level - 53", "Physics Level - 54", "Physics Level - 55", "Physics Level - 56", "Physics Level - 57", "Physics Level - 58", "Physics Level - 59", "Physics Level - 60", "Physics Level - 61", "Physics Level - 62"};

    ListView levelList;
    BannerAdView bannerAd;
    /**
     * Null until a load succeeds and set back to null once the ad shows or fails to show; while it
     * is null, a tap opens the quiz with no ad.
     */
    private InterstitialAd interstitialAd;

    /**
     * Converts the screen width from pixels to dp for the banner size, e.g. 1080 px at density 3.0
     * gives 360; the int cast drops any fraction.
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
        // Hidden up front so no empty ad area shows until the banner listener reports a loaded ad.
        FrameLayout adContainer = findViewById(R.id.adView);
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


        // Both ad loads start only from this callback, not directly in onCreate.
        ConsentGatherer.requestConsent(this, this::onConsentUpdated);

        QuestionListAdapter adapter = new QuestionListAdapter(this, levelNames);
        levelList = (ListView) findViewById(R.id.list);
        levelList.setAdapter(adapter);
        levelList.setOnItemClickListener((parent, itemView, position, id) -> onLevelSelected(parent, itemView, position, id));


    }


    /**
     * The listener argument is unused; the callback itself is the trigger for the two ad loads.
     */
    private void onConsentUpdated(ConsentUpdateListener listener) {
        loadBannerAd();
        loadInterstitialAd();
    }

    /**
     * selectedTest is written before either path runs, so it is already set whether the quiz opens
     * now or after the ad closes.
     */
    private void onLevelSelected(AdapterView<?> parent, View itemView, int position, long id) {
        selectedTest = position;
        showInterstitialOrQuiz();
    }

    private void loadBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        // Start loading the ad.
        bannerAd.loadAd(adRequest);
    }

    /**
     * On the ad path this method only shows the ad; the quiz is started later by the
     * FullScreenContentCallback from requestInterstitial, on dismiss or on failure to show.
     */
    private void showInterstitialOrQuiz() {
        if (interstitialAd != null)
            interstitialAd.show(this);
        else {
            Intent intent = new Intent(getApplicationContext(), prev_physics_quiz.class);
            startActivity(intent);
        }
    }

    private void requestInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d("---AdMob---", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("---AdMob---", "The ad was dismissed.");
                                        // Called when fullscreen content is dismissed.
                                        Intent intent = new Intent(getApplicationContext(), prev_physics_quiz.class);
                                        // Dismissal is where the quiz opens after a shown ad;
                                        // selectedTest still holds the row from the tap that
                                        // showed it.
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
                                        Log.d("---AdMob---", "The ad failed to show.");
                                        // Called when fullscreen content failed to show.
                                        interstitialAd = null;
                                        Intent intent = new Intent(getApplicationContext(), prev_physics_quiz.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        interstitialAd = null;
                                        Log.d("---AdMob---", "The ad was shown.");
                                    }
                                });

                    }

                    @Override
                    public void onAdFailedToLoad(AdLoadError loadAdError) {
                        // Handle the error
                        Log.d("---AdMob----", loadAdError.getMessage());
                        // A failed load leaves the field null, so taps open the quiz without an
                        // ad.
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

    /**
     * Opens pre_science_main in place of the default back action; super is not called, so the back
     * press does not finish this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), pre_science_main.class);
        startActivity(intent);
    }
}
