/*
 * Shows the sports level list and sends a tap to prev_sports_quiz, with a full-screen interstitial
 * in between when one has loaded. onCreate adds a banner that stays hidden until it loads, asks
 * ConsentGatherer for consent and fills the list from levelNames. Banner and interstitial loading
 * both start from the consent callback. A tap records the row in the static selectedLevel and then
 * either shows the held interstitial or starts the quiz directly. The interstitialAd field links
 * the load callback to the tap handler. If an ad is shown, its content callbacks are what start
 * the quiz.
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
 * Level list for sports. The tapped row is stored in the static selectedLevel before the quiz opens.
 */
public class prev_sports_main extends BaseActivity {

    /**
     * Static and zero-based: the first row stores 0, the sixteenth stores 15.
     */
    public static int selectedLevel;
    /**
     * Sixteen labels, one list row each; their order fixes the index stored in selectedLevel.
     */
    public static String[] levelNames = {"Sports Level - 1", "Sports Level - 2", "Sports Level - 3", "Sports Level - 4", "Sports Level - 5", "Sports Level - 6", "Sports Level - 7", "Sports Level - 8", "Sports Level - 9", "Sports Level - 10", "Sports Level - 11", "Sports Level - 12", "Sports Level - 13", "Sports Level - 14", "Sports Level - 15", "Sports Level - 16"};

    ListView levelList;
    BannerAdView bannerAd;
    /**
     * Set only by a successful load and cleared once the ad shows or fails to show or a load
     * fails; null means the quiz opens without an ad.
     */
    private InterstitialAd interstitialAd;

    /**
     * Screen width divided by density gives dp, e.g. 1440 px at density 4.0 gives 360; the cast
     * drops the fraction.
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
        // Starts hidden; only the banner's onAdLoaded makes the container visible.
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


        // Neither ad is requested until this callback runs.
        ConsentGatherer.requestConsent(this, this::onConsentUpdated);

        QuestionListAdapter adapter = new QuestionListAdapter(this, levelNames);
        levelList = (ListView) findViewById(R.id.list);
        levelList.setAdapter(adapter);
        levelList.setOnItemClickListener((parent, itemView, position, id) -> onLevelSelected(parent, itemView, position, id));


    }


    /**
     * The listener argument is ignored; the callback only starts the two loads.
     */
    private void onConsentUpdated(ConsentUpdateListener listener) {
        loadBannerAd();
        loadInterstitialAd();
    }

    /**
     * The row is stored before branching, so it is set on both the ad path and the direct path.
     */
    private void onLevelSelected(AdapterView<?> parent, View itemView, int position, long id) {
        selectedLevel = position;
        showInterstitialOrQuiz();
    }

    private void loadBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        // Start loading the ad.
        bannerAd.loadAd(adRequest);
    }

    /**
     * When an ad is held, nothing here starts the quiz; the dismiss or failure callback attached
     * in requestInterstitial does that after the ad.
     */
    private void showInterstitialOrQuiz() {
        if (interstitialAd != null)
            interstitialAd.show(this);
        else {
            Intent intent = new Intent(getApplicationContext(), prev_sports_quiz.class);
            startActivity(intent);
        }
    }

    private void requestInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored before the content callback is attached, so a tap from here on
                        // takes the ad path.
                        interstitialAd = ad;
                        Log.d("---AdMob---", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("---AdMob---", "The ad was dismissed.");
                                        // Called when fullscreen content is dismissed.
                                        Intent intent = new Intent(getApplicationContext(), prev_sports_quiz.class);
                                        // Opens the quiz after the user closes the ad.
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
                                        Log.d("---AdMob---", "The ad failed to show.");
                                        // Called when fullscreen content failed to show.
                                        interstitialAd = null;
                                        Intent intent = new Intent(getApplicationContext(), prev_sports_quiz.class);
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
                        // A load failure keeps the field null, so every tap goes straight to the
                        // quiz.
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
     * Goes to home in place of the default back action; without super the back press does not
     * finish this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), home.class);
        startActivity(intent);
    }
}
