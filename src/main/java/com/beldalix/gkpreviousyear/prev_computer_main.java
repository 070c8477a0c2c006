/*
 * Lists 50 computer levels and opens prev_computer_quiz for the tapped one, putting a loaded
 * interstitial first when there is one. onCreate hides and sizes the banner, asks for consent and
 * binds levelNames to the list. The consent callback then loads the banner and the interstitial. A
 * tap records the zero-based row in selectedLevel and either shows the stored ad or starts the
 * quiz. When an ad is shown, its dismissal or failed-show callback starts the quiz instead.
 * interstitialAd is null whenever there is no ad ready.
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

public class prev_computer_main extends BaseActivity {

    /**
     * Zero-based and static, so the choice outlives this screen without an intent extra. Rows run
     * 0 to 49.
     */
    public static int selectedLevel;



    /**
     * The display order of the rows. Index i here becomes selectedLevel i when tapped.
     */
    public static String[] levelNames = {
            "Level -1",
            "Level -2",
            "Level -3",
            "Level -4",
            "Level -5",
            "Level -6",
            "Level -7",
            "Level -8",
            "Level -9",
            "Level -10",
            "Level -11",
            "Level -12",
            "Level -13",
            "Level -14",
            "Level -15",
            "Level -16",
            "Level -17",
            "Level -18",
            "Level -19",
            "Level -20",
            "Level -21",
            "Level -22",
            "Level -23",
            "Level -24",
            "Level -25",
            "Level -26",
            "Level -27",
            "Level -28",
            "Level -29",
            "Level -30",
            "Level -31",
            "Level -32",
            "Level -33",
            "Level -34",
            "Level -35",
            "Level -36",
            "Level -37",
            "Level -38",
            "Level -39",
            "Level -40",
            "Level -41",
            "Level -42",
            "Level -43",
            "Level -44",
            "Level -45",
            "Level -46",
            "Level -47",
            "Level -48",
            "Level -49",
            "Level -50"

    };

    ListView levelList;
    BannerAdView bannerAd;
    /**
     * Assigned in onAdLoaded. It is set back to null on show, on a failed show and on a failed
     * load.
     */
    private InterstitialAd interstitialAd;

    /**
     * Computes the banner width in dp as pixels over density, truncated. For example, 1440 px at
     * density 3.5 gives 411.4, which becomes 411.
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
        // Hidden until the banner reports a load, so no empty slot shows while consent or loading
        // is pending.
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


        // Both ad loads run only from onConsentUpdated in this class, so nothing is requested
        // before this returns through its callback.
        ConsentGatherer.requestConsent(this, this::onConsentUpdated);

        QuestionListAdapter adapter = new QuestionListAdapter(this, levelNames);
        levelList = (ListView) findViewById(R.id.list);
        levelList.setAdapter(adapter);
        levelList.setOnItemClickListener((parent, itemView, position, id) -> onLevelSelected(parent, itemView, position, id));


    }


    private void onConsentUpdated(ConsentUpdateListener listener) {
        loadBannerAd();
        loadInterstitialAd();
    }

    /**
     * Stores the row before choosing a path. Tapping "Level -1" stores 0, and the quiz may start
     * later from an ad callback rather than here.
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
     * With an ad loaded, the quiz opens on dismissal or a failed show. With none, it opens at once.
     */
    private void showInterstitialOrQuiz() {
        // Any tap while the field is null, before a load or after the single ad was shown, goes
        // straight to the quiz.
        if (interstitialAd != null)
            interstitialAd.show(this);
        else {
            Intent intent = new Intent(getApplicationContext(), prev_computer_quiz.class);
            startActivity(intent);
        }
    }

    private void requestInterstitial(AdRequest adRequest) {
        // Delivers the ad through the callback. Taps made before then bypass the interstitial.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference stays null until an ad is loaded.
                        interstitialAd = ad;
                        Log.d("---AdMob---", "onAdLoaded");
                        // Because showing the ad starts no activity, these callbacks are where the
                        // quiz is opened after an ad.
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("---AdMob---", "The ad was dismissed.");
                                        // Called when fullscreen content is dismissed.
                                        Intent intent = new Intent(getApplicationContext(), prev_computer_quiz.class);
                                        // Opens the quiz after the user closes the ad. The
                                        // reference is cleared in onAdShowedFullScreenContent
                                        // rather than here.
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
                                        Log.d("---AdMob---", "The ad failed to show.");
                                        // Called when fullscreen content failed to show.
                                        interstitialAd = null;
                                        Intent intent = new Intent(getApplicationContext(), prev_computer_quiz.class);
                                        // The quiz still opens when the ad cannot show. Nulling
                                        // the field first sends later taps directly to the quiz.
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
                        // No reload is attempted, so the null leaves every later tap on the direct
                        // path.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Called here only from onConsentUpdated. After one interstitial has been shown, no
     * replacement is requested unless this is called again.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest =
                new AdRequest.AdRequestBuilder()
                        .build();

        requestInterstitial(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Goes to home without calling super or finish(), so this list remains in the back stack.
        Intent intent = new Intent(getApplicationContext(), home.class);
        startActivity(intent);
    }



}
