/*
 * Lists 57 chemistry levels and opens prev_chemistry_quiz for the tapped one, with a full-screen
 * interstitial in front when one is ready. onCreate hides and sizes the banner, requests consent
 * and binds levelNames to the list. The consent callback then starts both the banner load and the
 * interstitial load. A tap stores the zero-based row in the static selectedLevel. It then shows
 * the stored ad, whose callbacks later start the quiz, or starts the quiz at once. The
 * interstitialAd field is shared by the load callback, the tap path and the full-screen callbacks,
 * and null there means there is no ad to show.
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

public class prev_chemistry_main extends BaseActivity {

    /**
     * Static, so the chosen level outlives this activity; the quiz intents carry no extras. It is
     * zero-based: the row "Chemistry Level - 1" stores 0, and the last of the 57 rows stores 56.
     */
    public static int selectedLevel;
    /**
     * Row labels in list order. An entry's index is the value selectedLevel receives when its row
     * is tapped.
     */
    public static String[] levelNames = {
            "Chemistry Level - 1",
            "Chemistry Level - 2",
            "Chemistry Level - 3",
            "Chemistry Level - 4",
            "Chemistry Level - 5",
            "Chemistry Level - 6",
            "Chemistry Level - 7",
            "Chemistry Level - 8",
            "Chemistry Level - 9",
            "Chemistry Level - 10",
            "Chemistry Level - 11",
            "Chemistry Level - 12",
            "Chemistry Level - 13",
            "Chemistry Level - 14",
            "Chemistry Level - 15",
            "Chemistry Level - 16",
            "Chemistry Level - 17",
            "Chemistry Level - 18",
            "Chemistry Level - 19",
            "Chemistry Level - 20",
            "Chemistry Level - 21",
            "Chemistry Level - 22",
            "Chemistry Level - 23",
            "Chemistry Level - 24",
            "Chemistry Level - 25",
            "Chemistry Level - 26",
            "Chemistry Level - 27",
            "Chemistry Level - 28",
            "Chemistry Level - 29",
            "Chemistry Level - 30",
            "Chemistry Level - 31",
            "Chemistry Level - 32",
            "Chemistry Level - 33",
            "Chemistry Level - 34",
            "Chemistry Level - 35",
            "Chemistry Level - 36",
            "Chemistry Level - 37",
            "Chemistry Level - 38",
            "Chemistry Level - 39",
            "Chemistry Level - 40",
            "Chemistry Level - 41",
            "Chemistry Level - 42",
            "Chemistry Level - 43",
            "Chemistry Level - 44",
            "Chemistry Level - 45",
            "Chemistry Level - 46",
            "Chemistry Level - 47",
            "Chemistry Level - 48",
            "Chemistry Level - 49",
            "Chemistry Level - 50",
            "Chemistry Level - 51",
            "Chemistry Level - 52",
            "Chemistry Level - 53",
            "Chemistry Level - 54",
            "Chemistry Level - 55",
            "Chemistry Level - 56",
            "Chemistry Level - 57"

    };

    ListView levelList;
    BannerAdView bannerAd;
    /**
     * Set in onAdLoaded. It is cleared when the ad is shown, fails to show or fails to load.
     */
    private InterstitialAd interstitialAd;

    /**
     * Divides the pixel width by density and truncates. For example, 720 px at density 2.0 gives
     * 360.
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
        // Stays gone until the banner listener reports a load, and is hidden again on a failure.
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


        // onConsentUpdated is the only caller of both ad loads in this class, so neither starts
        // before this request completes.
        ConsentGatherer.requestConsent(this, this::onConsentUpdated);

        QuestionListAdapter adapter = new QuestionListAdapter(this, levelNames);
        levelList = (ListView) findViewById(R.id.list);
        levelList.setAdapter(adapter);
        // Forwards the row position, which onLevelSelected stores as the level.
        levelList.setOnItemClickListener((parent, itemView, position, id) -> onLevelSelected(parent, itemView, position, id));


    }


    private void onConsentUpdated(ConsentUpdateListener listener) {
        loadBannerAd();
        loadInterstitialAd();
    }

    private void onLevelSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Set before either path runs, so the level is in place whether the quiz opens now or
        // after the ad is dismissed or fails to show.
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
     * With an ad loaded, the quiz opens when the ad is dismissed or fails to show. With none, it
     * opens at once.
     */
    private void showInterstitialOrQuiz() {
        // A tap before any load completes, or after the stored ad was shown and cleared, takes the
        // else branch.
        if (interstitialAd != null)
            interstitialAd.show(this);
        else {
            Intent intent = new Intent(getApplicationContext(), prev_chemistry_quiz.class);
            startActivity(intent);
        }
    }

    private void requestInterstitial(AdRequest adRequest) {
        // The result arrives through the callback. Until onAdLoaded runs, taps open the quiz
        // directly.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference stays null until an ad is loaded.
                        interstitialAd = ad;
                        Log.d("---AdMob---", "onAdLoaded");
                        // These callbacks complete the tap's navigation, because
                        // showInterstitialOrQuiz starts no activity when it shows an ad.
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("---AdMob---", "The ad was dismissed.");
                                        // Called when fullscreen content is dismissed.
                                        Intent intent = new Intent(getApplicationContext(), prev_chemistry_quiz.class);
                                        // Dismissal does not clear interstitialAd here;
                                        // onAdShowedFullScreenContent does that.
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
                                        Log.d("---AdMob---", "The ad failed to show.");
                                        // Called when fullscreen content failed to show.
                                        interstitialAd = null;
                                        Intent intent = new Intent(getApplicationContext(), prev_chemistry_quiz.class);
                                        // A failed show still leads to the chosen level's quiz,
                                        // and the cleared field sends later taps straight through.
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        // Clear the reference so the ad is not shown a second time.
                                        interstitialAd = null;
                                        Log.d("---AdMob---", "The ad was shown.");
                                    }
                                });

                    }

                    @Override
                    public void onAdFailedToLoad(AdLoadError loadAdError) {
                        // Handle the error
                        Log.d("---AdMob----", loadAdError.getMessage());
                        // No retry is made. With the field null, showInterstitialOrQuiz opens the
                        // quiz directly.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * This class calls it only from onConsentUpdated. Once one ad has been shown, later taps skip
     * the interstitial unless this runs again.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest =
                new AdRequest.AdRequestBuilder()
                        .build();

        requestInterstitial(adRequest);
    }

    @Override
    public void onBackPressed() {
        // super is not called and finish() is not called, so this list stays in the back stack
        // beneath pre_science_main.
        Intent intent = new Intent(getApplicationContext(), pre_science_main.class);
        startActivity(intent);
    }
}
