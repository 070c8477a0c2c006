/*
 * Shows the score of a finished biology quiz, taken from prev_bio_quiz's static counters, under an
 * adaptive banner ad. onCreate sizes and hides the banner, asks ConsentGatherer for consent, fills
 * the three score views and picks a result image. The banner loads only after the consent callback
 * runs. The home button and back press clear the counters and questionIndex, open prev_bio_main
 * and finish. Try again clears only the counters and reopens prev_bio_quiz.
 */
package com.beldalix.gkpreviousyear;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.BaseActivity;

import ads.AdLoadError;
import ads.AdRequest;
import ads.AdSizeHelper;
import ads.BannerAdListener;
import ads.BannerAdView;
import ads.ConsentGatherer;
import consent.ConsentUpdateListener;

public class prev_bio_result extends BaseActivity {

    TextView correctAnswerView;
    TextView totalQuestionView;
    TextView wrongAnswerView;
    ImageView tryAgainButton;
    ImageView shareButton;
    ImageView homeButton;

    private FrameLayout adContainer;
    private BannerAdView bannerAd;

    /**
     * Turns the pixel width into density-independent units for the adaptive size. For example,
     * 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSizeHelper getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSizeHelper.forWidth(this, adWidth);
    }

    /**
     * The views show whatever the static quiz fields hold when this screen is created. The image
     * tests run top-down: 8 or more correct gives wel, 6 or 7 gives avg, and anything lower,
     * including 0, gives oops. A score of 7 fails the first test and passes the second.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = findViewById(R.id.adView);
        // The container stays gone until the listener reports a loaded banner, so a pending or
        // failed load takes no space.
        adContainer.setVisibility(View.GONE);

        bannerAd = new BannerAdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdSizeHelper adSizeHelper = getAdSize();
        bannerAd.setAdSize(adSizeHelper);
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(
                new BannerAdListener() {
                    @Override
                    public void onAdFailedToLoad(AdLoadError adLoadError) {
                        Log.d("Banner","Loading banner is failed");
                        adContainer.setVisibility(View.GONE);
                    }


                    @Override
                    public void onAdLoaded() {
                        Log.d("Banner","Banner is loaded");
                        adContainer.setVisibility(View.VISIBLE);
                    }
                });

        // onConsentUpdated is the only caller of loadBannerAd here, so the banner load waits on
        // this request.
        ConsentGatherer.requestConsent(this, this::onConsentUpdated);

        correctAnswerView = findViewById(R.id.correct_answer);
        totalQuestionView = findViewById(R.id.total_question);
        wrongAnswerView = findViewById(R.id.wrong_answer);

        correctAnswerView.setText(prev_bio_quiz.correctCount+"");
        // The total is questionNumber at creation time, and it also becomes the denominator in the
        // shared text.
        totalQuestionView.setText(prev_bio_quiz.questionNumber+"");
        wrongAnswerView.setText(prev_bio_quiz.wrongCount+"");

        shareButton = findViewById(R.id.share);
        homeButton = findViewById(R.id.home);
        tryAgainButton = findViewById(R.id.try_again);

        // Click listener
        shareButton.setOnClickListener(this::shareResult);
        homeButton.setOnClickListener(this::goHome);
        tryAgainButton.setOnClickListener(this::tryAgain);

        // Won, Average, Bad

        if(prev_bio_quiz.correctCount>=8){
            ((ImageView)findViewById(R.id.result)).setBackgroundResource(R.mipmap.wel);

        }else if(prev_bio_quiz.correctCount>=6){
            ((ImageView)findViewById(R.id.result)).setBackgroundResource(R.mipmap.avg);
        }else {
            ((ImageView)findViewById(R.id.result)).setBackgroundResource(R.mipmap.oops);
        }

    }


    private void onConsentUpdated(ConsentUpdateListener listener) {
        loadBannerAd();
    }
    /**
     * The text is read back from the score views, so it matches the screen. With 7 and 10 shown,
     * it reads the app name plus " Result", a blank line, "7/10", a blank line and the weblink
     * string.
     */
    private void shareResult(View vi) {

        Toast.makeText(getApplicationContext(), "Sharing Result",
                Toast.LENGTH_SHORT).show();
        String name = getString(R.string.app_name);
        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "" + name);

        String weblink = getString(R.string.weblink);

        sendIntent.putExtra(Intent.EXTRA_TEXT, name + " Result\n\n" +
                correctAnswerView.getText() + "/" + totalQuestionView.getText() + "\n\n" + weblink);

        startActivity(Intent.createChooser(sendIntent, "Share It..:--"));
    }

    /**
     * Resets questionIndex as well as the counters. finish() then removes the result screen from
     * the back stack.
     */
    private void goHome(View v) {
        prev_bio_quiz.questionIndex = 0;
        prev_bio_quiz.correctCount = 0;
        prev_bio_quiz.questionNumber = 1;
        prev_bio_quiz.wrongCount = 0;
        prev_bio_quiz.answered = 0;
        startActivity(new Intent(getApplicationContext(), prev_bio_main.class));
        finish();
    }

    /**
     * questionIndex keeps its value and this activity is not finished, so it stays beneath the
     * restarted quiz.
     */
    private void tryAgain(View v) {
        prev_bio_quiz.correctCount = 0;
        prev_bio_quiz.questionNumber = 1;
        prev_bio_quiz.wrongCount = 0;
        prev_bio_quiz.answered = 0;
        startActivity(new Intent(getApplicationContext(), prev_bio_quiz.class));
    }

    private void loadBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        // Start loading the ad.
        bannerAd.loadAd(adRequest);
    }

    /**
     * Replaces the default back action, since super is not called, with the same reset and
     * navigation as goHome.
     */
    @Override
    public void onBackPressed() {
        prev_bio_quiz.questionIndex = 0;
        prev_bio_quiz.wrongCount = 0;
        prev_bio_quiz.questionNumber = 1;
        prev_bio_quiz.correctCount = 0;
        prev_bio_quiz.answered = 0;
        startActivity(new Intent(getApplicationContext(), prev_bio_main.class));
        finish();
    }
}
