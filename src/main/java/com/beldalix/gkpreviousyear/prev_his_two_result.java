/*
 * Shows the score of the finished History 2 quiz by reading prev_his_two_quiz's static counters,
 * and picks one of three images from the number correct. Its buttons share the score as text,
 * replay the same level, or return to the level list. Replay and return reset the shared counters
 * first, so the next quiz starts at zero. As on the other screens, the banner loads only after the
 * consent request completes.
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

/**
 * Result screen for the History 2 quiz, read from prev_his_two_quiz's counters.
 */
public class prev_his_two_result extends BaseActivity {

    TextView correctAnswerView;
    TextView totalQuestionView;
    TextView wrongAnswerView;
    ImageView tryAgainButton;
    ImageView shareButton;
    ImageView homeButton;

    private FrameLayout adContainer;
    private BannerAdView bannerAd;

    /**
     * Screen width converted to dp and truncated; for example, 1080 px at density 2.75 gives 392.
     */
    private AdSizeHelper getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSizeHelper.forWidth(this, adWidth);
    }

    /**
     * Score bands on correctCount: 8 or more shows wel, 6 or 7 shows avg, anything lower shows
     * oops. For example, 7 correct out of 10 gives avg.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = findViewById(R.id.adView);
        // Hidden until the banner's onAdLoaded makes it visible.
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

        // The banner request is sent only from onConsentUpdated, after the consent step.
        ConsentGatherer.requestConsent(this, this::onConsentUpdated);

        correctAnswerView = findViewById(R.id.correct_answer);
        totalQuestionView = findViewById(R.id.total_question);
        wrongAnswerView = findViewById(R.id.wrong_answer);

        correctAnswerView.setText(prev_his_two_quiz.correctCount+"");
        // questionNumber serves as the total; after a full level it is 10.
        totalQuestionView.setText(prev_his_two_quiz.questionNumber+"");
        wrongAnswerView.setText(prev_his_two_quiz.wrongCount+"");

        shareButton = findViewById(R.id.share);
        homeButton = findViewById(R.id.home);
        tryAgainButton = findViewById(R.id.try_again);

        // Click listener
        shareButton.setOnClickListener(this::shareResult);
        homeButton.setOnClickListener(this::goHome);
        tryAgainButton.setOnClickListener(this::tryAgain);

        // Won, Average, Bad

        if(prev_his_two_quiz.correctCount>=8){
            ((ImageView)findViewById(R.id.result)).setBackgroundResource(R.mipmap.wel);

        }else if(prev_his_two_quiz.correctCount>=6){
            ((ImageView)findViewById(R.id.result)).setBackgroundResource(R.mipmap.avg);
        }else {
            ((ImageView)findViewById(R.id.result)).setBackgroundResource(R.mipmap.oops);
        }

    }


    /**
     * Called when ConsentGatherer reports back; the banner request is sent only from here.
     */
    private void onConsentUpdated(ConsentUpdateListener listener) {
        loadBannerAd();
    }
    /**
     * Shares the values as displayed: the app name followed by "Result", a blank line, a line such
     * as "7/10", another blank line and the weblink string. The text goes through the system
     * chooser.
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
     * Resets all five shared counters, returns to the level list and finishes this screen.
     */
    private void goHome(View v) {
        prev_his_two_quiz.questionIndex = 0;
        prev_his_two_quiz.correctCount = 0;
        prev_his_two_quiz.questionNumber = 1;
        prev_his_two_quiz.wrongCount = 0;
        prev_his_two_quiz.answered = 0;
        startActivity(new Intent(getApplicationContext(), prev_his_two_main.class));
        finish();
    }

    /**
     * Resets the score but leaves selectedLevel alone, so the quiz replays the same level.
     * questionIndex needs no reset because the quiz's onCreate recomputes it from selectedLevel.
     * This screen is not finished.
     */
    private void tryAgain(View v) {
        prev_his_two_quiz.correctCount = 0;
        prev_his_two_quiz.questionNumber = 1;
        prev_his_two_quiz.wrongCount = 0;
        prev_his_two_quiz.answered = 0;
        startActivity(new Intent(getApplicationContext(), prev_his_two_quiz.class));
    }

    private void loadBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        // Start loading the ad.
        bannerAd.loadAd(adRequest);
    }

    /**
     * Same reset and navigation as goHome.
     */
    @Override
    public void onBackPressed() {
        prev_his_two_quiz.questionIndex = 0;
        prev_his_two_quiz.wrongCount = 0;
        prev_his_two_quiz.questionNumber = 1;
        prev_his_two_quiz.correctCount = 0;
        prev_his_two_quiz.answered = 0;
        startActivity(new Intent(getApplicationContext(), prev_his_two_main.class));
        finish();
    }
}
