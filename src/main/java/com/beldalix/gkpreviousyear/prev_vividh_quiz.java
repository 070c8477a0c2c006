/*
 * Runs one ten-question round of the miscellaneous quiz. onCreate builds the banner, wires the
 * listeners and shows the first question of the block chosen by prev_vividh_main.selectedLevel.
 * Each checkOption handler grades a pick against answerKeys and reveals the explanation, and
 * onNextClicked advances until endIndex, then opens prev_vividh_result. Progress lives in public
 * static counters rather than instance state, so the result screen reads them directly and both
 * screens reset them on the way back to the level menu. The banner request waits for the consent
 * callback, and the ad container stays hidden until a load succeeds.
 */
package com.beldalix.gkpreviousyear;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
 * Miscellaneous quiz: ten questions from the level chosen in prev_vividh_main.
 */
public class prev_vividh_quiz extends BaseActivity {

    /**
     * Created in code in onCreate and added to adContainer; loadAdRequest starts its load only
     * after consent has been handled.
     */
    private BannerAdView adView;
    /**
     * Frame that holds the banner; the ad listener toggles its visibility, so no empty space shows
     * while no ad is loaded.
     */
    private FrameLayout adContainer;
    ImageView nextButton,shareButton,whatsappButton;
    TextView optionA, optionB, optionC,optionD,questionText,solutionText,counterText;
    /**
     * leftAnimation and rightAnimation are each started on two options, so A and C share one
     * Animation object and B and D share the other, and each pair plays in step.
     */
    Animation leftAnimation, rightAnimation, upAnimation, bounceAnimation;
    /**
     * Static so they outlive this activity and prev_vividh_result can read them. questionIndex is
     * the absolute index into the arrays below, and endIndex is the last index of the round.
     * questionNumber is the 1-based number shown as "n/10", and answered is 1 once the current
     * question has been graded, 0 before that.
     */
    public static int correctCount = 0, wrongCount = 0, questionIndex = 0, answered = 0, endIndex = 0, questionNumber = 1;

    /**
     * Parallel arrays: a question, its four option texts, its key and its explanation share one
     * index, and every screen update reads all of them at questionIndex. The switch statements
     * below expect each key to be a lowercase letter from a to d.
     */
    String[] questions = QuestionBank.questions(50);
    String[] optionsA = QuestionBank.options(50, "a");
    String[] optionsB = QuestionBank.options(50, "b");
    String[] optionsC = QuestionBank.options(50, "c");
    String[] optionsD = QuestionBank.options(50, "d");
    String[] answerKeys = QuestionBank.keys(50);
    /**
     * Built from answerKeys, so it must stay below that field: Java runs field initializers in the
     * order written, and answerKeys would still be null if this line came first.
     */
    String[] explanations = QuestionBank.explanations(answerKeys);

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        // Full Screen Mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Banner ad
        adContainer = findViewById(R.id.adView);
        // Hidden from the start; only onAdLoaded makes it visible, so a pending or failed banner
        // takes no room.
        adContainer.setVisibility(View.GONE);

        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive size based on the screen width in dp from computeAdSize.
        adView.setAdSize(computeAdSize());
        adContainer.addView(adView);

        adView.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner","Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(AdLoadError adError) {
                Log.d("Banner","Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });

        // The ad request is sent only from onConsentDone, after the consent flow reports back;
        // nothing else here calls loadAdRequest.
        ConsentGatherer.requestConsent(this, this::onConsentDone);

        // Setting QUIZ Layout
        counterText = findViewById(R.id.counter);
        questionText = findViewById(R.id.question);
        optionA = findViewById(R.id.option_a);
        optionB = findViewById(R.id.option_b);
        optionC = findViewById(R.id.option_c);
        optionD = findViewById(R.id.option_d);
        solutionText = findViewById(R.id.Solution);
        nextButton = findViewById(R.id.next);
        shareButton = findViewById(R.id.share);
        whatsappButton = findViewById(R.id.whatsapp);

        leftAnimation = AnimationUtils.loadAnimation(this,R.anim.translate_left_two_right);
        rightAnimation = AnimationUtils.loadAnimation(this,R.anim.translate_right_to_left);
        bounceAnimation = AnimationUtils.loadAnimation(this,R.anim.bounce);
        upAnimation = AnimationUtils.loadAnimation(this, R.anim.downtoup);

        // Entry animations: options slide in from alternating sides while the question bounces.
        // onNextClicked replays the same set for each new question.
        optionA.startAnimation(leftAnimation);
        optionB.startAnimation(rightAnimation);
        optionC.startAnimation(leftAnimation);
        optionD.startAnimation(rightAnimation);
        questionText.startAnimation(bounceAnimation);

        // Next Button
        nextButton.setOnClickListener(this::onNextClicked);

        // Options
        optionA.setOnClickListener(this::checkOptionA);
        optionB.setOnClickListener(this::checkOptionB);
        optionC.setOnClickListener(this::checkOptionC);
        optionD.setOnClickListener(this::checkOptionD);

        // Share
        shareButton.setOnClickListener(this::shareQuestion);
        whatsappButton.setOnClickListener(this::shareOnWhatsapp);

        // Load first question
        questionIndex = (prev_vividh_main.selectedLevel * 10);
        // questionIndex has just been set to selectedLevel times ten, so each level owns a block
        // of ten consecutive entries. For example, level 2 gives questionIndex 20 and endIndex 29,
        // covering indices 20 to 29. Because it is recomputed on every launch, any value an
        // earlier screen left in questionIndex does not decide the first question.
        questionText.setText(questions[questionIndex]);
        optionA.setText(optionsA[questionIndex]);
        optionB.setText(optionsB[questionIndex]);
        optionC.setText(optionsC[questionIndex]);
        optionD.setText(optionsD[questionIndex]);
        // endIndex is the last index of the round, not one past it. onNextClicked compares with <,
        // so the tenth question is still shown before the round ends.
        endIndex = questionIndex + 9;
    }

    /**
     * The listener argument is not used; the arrival of the callback alone triggers the banner
     * load.
     */
    private void onConsentDone(ConsentUpdateListener consentUpdateListener) {
        loadAdRequest();
    }

    /**
     * Advances only when the current question has been graded and it is not the last one. Trace
     * for level 0: indices 0 to 8 step to 1 to 9 while questionNumber climbs from 1 to 10. At
     * index 9 the test fails and the result screen opens, whether or not an option was picked on
     * that question.
     */
    private void onNextClicked(View view) {
        if (questionIndex < endIndex){
            // Moving on is blocked while answered is 0, and answered becomes 1 only together with
            // a single increment of correctCount or wrongCount. As a result, each question passed
            // this way is counted exactly once.
            if(answered==0) Toast.makeText(getApplicationContext(),"Choose Your Answer",Toast.LENGTH_SHORT).show();
            else {
                questionIndex++;
                questionNumber += 1;
                counterText = findViewById(R.id.counter);
                counterText.setText(questionNumber+"/10");
                // Clears the previous explanation; a checkOption handler fills it again after the
                // next pick.
                solutionText.setVisibility(View.INVISIBLE);
                solutionText.setText("");
                // Re-enables the options that grading disabled, and the lines below restore their
                // neutral background.
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);
                questionText.setText(questions[questionIndex]);
                optionA.setText(optionsA[questionIndex]);
                optionB.setText(optionsB[questionIndex]);
                optionC.setText(optionsC[questionIndex]);
                optionD.setText(optionsD[questionIndex]);
                optionA.setBackgroundResource(R.drawable.options);
                optionB.setBackgroundResource(R.drawable.options);
                optionC.setBackgroundResource(R.drawable.options);
                optionD.setBackgroundResource(R.drawable.options);
                // Reset once the new question is on screen, so the next pick gets counted.
                answered = 0;
                optionA.startAnimation(leftAnimation);
                optionB.startAnimation(rightAnimation);
                optionC.startAnimation(leftAnimation);
                optionD.startAnimation(rightAnimation);
                questionText.startAnimation(bounceAnimation);
            }
        }
        else{
            // Go to Results Page
            startActivity(new Intent(getApplicationContext(),prev_vividh_result.class));
            // finish takes the quiz off the back stack. The static counters are left untouched so
            // prev_vividh_result can show them.
            finish();
        }
    }

    /**
     * Grades option A. An explanation of exactly "_" means there is none, and the solution view is
     * removed from the layout; otherwise it is shown with a heading prefix and slides up. The
     * switch then compares A with the key. A match counts as correct; any other key counts as
     * wrong and gives A the wrong background and the keyed option the correct one. Counting and
     * disabling happen only while answered is 0, but the toast and backgrounds run on every call.
     * A key outside a to d matches no case, so nothing is counted and answered stays 0.
     */
    private void checkOptionA(View view) {
        if (explanations[questionIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[questionIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }

        switch (answerKeys[questionIndex]){
            case "a":
                // answered makes sure one question adds to correctCount or wrongCount at most
                // once.
                if (answered == 0) {
                    answered = 1;
                    correctCount += 1;
                    // Disabling all four blocks another pick on this question until onNextClicked
                    // enables them again.
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Correct Ans...!!!",Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    wrongCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Incorrect Ans...!!!",Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    wrongCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Incorrect Ans...!!!",Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    wrongCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Incorrect Ans...!!!",Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * Same steps as checkOptionA with B as the chosen option. B counts as correct only for key
     * "b"; for any other key, B gets the wrong background and the keyed option gets the correct
     * one.
     */
    private void checkOptionB(View view) {
        if (explanations[questionIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[questionIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }

        switch (answerKeys[questionIndex]){
            case "a":
                if (answered == 0) {
                    answered = 1;
                    wrongCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Incorrect Ans...!!!",Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    correctCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Correct Ans...!!!",Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    wrongCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Incorrect Ans...!!!",Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.wrong);
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    wrongCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Incorrect Ans...!!!",Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.wrong);
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * Same steps as checkOptionA with C as the chosen option. Only key "c" counts as correct;
     * otherwise C is marked wrong and the keyed option is marked correct.
     */
    private void checkOptionC(View view) {
        if (explanations[questionIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[questionIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }

        switch (answerKeys[questionIndex]){
            case "a":
                if (answered == 0) {
                    answered = 1;
                    wrongCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Incorrect Ans...!!!",Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    wrongCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Incorrect Ans...!!!",Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.wrong);
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    correctCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Correct Ans...!!!",Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    wrongCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Incorrect Ans...!!!",Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.wrong);
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * Same steps as checkOptionA with D as the chosen option. Only key "d" counts as correct;
     * otherwise D is marked wrong and the keyed option is marked correct.
     */
    private void checkOptionD(View view) {
        if (explanations[questionIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[questionIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }

        switch (answerKeys[questionIndex]){
            case "a":
                if (answered == 0) {
                    answered = 1;
                    wrongCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Incorrect Ans...!!!",Toast.LENGTH_SHORT).show();
                optionD.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    wrongCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Incorrect Ans...!!!",Toast.LENGTH_SHORT).show();
                optionD.setBackgroundResource(R.drawable.wrong);
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    wrongCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Incorrect Ans...!!!",Toast.LENGTH_SHORT).show();
                optionD.setBackgroundResource(R.drawable.wrong);
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    correctCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(),"Correct Ans...!!!",Toast.LENGTH_SHORT).show();
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * Shares the question and options as they are currently displayed, each option on its own line
     * tagged [A] to [D], followed by the weblink string. It goes through the system chooser, so
     * the user picks the target app.
     */
    private void shareQuestion(View view) {
        Intent shareintent = new Intent(Intent.ACTION_SEND);
        shareintent.setType("text/plain");
        shareintent.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
        String shareMessage = getString(R.string.weblink);
        String shareQuestion = questionText.getText()+"\n[A] "+optionA.getText()+"\n[B] "+optionB.getText()+"\n[C] "+optionC.getText()+"\n[D] "+optionD.getText();
        shareMessage = shareQuestion + "\n\n" + shareMessage;
        shareintent.putExtra(Intent.EXTRA_TEXT,shareMessage);
        startActivity(Intent.createChooser(shareintent,"Share It :--"));
    }

    /**
     * Sends the same text straight to one app by pinning the intent to its package. There is no
     * chooser, so startActivity throws ActivityNotFoundException when that package is absent, and
     * the catch turns this into a toast instead of a crash.
     */
    private void shareOnWhatsapp(View view) {
        Intent shareintent = new Intent(Intent.ACTION_SEND);
        shareintent.setType("text/plain");
        shareintent.setPackage("com.whatsapp");
        String shareMessage = "";
        String shareQuestion = questionText.getText()+"\n[A] "+optionA.getText()+"\n[B] "+optionB.getText()+"\n[C] "+optionC.getText()+"\n[D] "+optionD.getText();
        shareMessage = shareQuestion + "\n\n" + getString(R.string.weblink);
        shareintent.putExtra(Intent.EXTRA_TEXT,shareMessage);
        try {
            startActivity(shareintent);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Whatsapp app not installed in your phone ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSizeHelper computeAdSize() {
        // Screen width in dp
        int adWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return AdSizeHelper.forWidth(this, adWidth);
    }

    /**
     * Called only from onConsentDone. It starts a load with a default request, and the listener
     * set in onCreate handles the outcome.
     */
    private void loadAdRequest(){
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Overrides back without calling super: it zeroes the shared counters, opens prev_vividh_main
     * and finishes this screen itself. endIndex is left as it is because onCreate always sets it
     * again from questionIndex.
     */
    @Override
    public void onBackPressed() {
        questionIndex = 0;
        correctCount = 0;
        wrongCount = 0;
        answered = 0;
        questionNumber = 1;

        Intent intent = new Intent(getApplicationContext(), prev_vividh_main.class);
        startActivity(intent);
        finish();
    }
}
