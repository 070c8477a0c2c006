package com.beldalix.gkpreviousyear;

import android.annotation.SuppressLint;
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

import f.d_2;

import s1.b_2;
import s1.e_2;
import s1.f_2;
import s1.h_2;
import s1.k_2;
import s1.m_2;

public class prev_geo_quiz extends d_2 {

    TextView optionA;
    TextView optionATextView;
    TextView optionBTextView;
    TextView optionCTextView;
    TextView optionDTextView;
    TextView counterText;
    TextView scoreTextView;
    TextView examText;
    ImageView nextButton;
    ImageView optionBImage;
    ImageView optionCImage;
    Animation leftAnimation;
    Animation rightAnimation;
    Animation slideOutLeftAnimation;
    Animation bounceAnimation;
    /**
     * These counters are static, so they outlive this activity instance. onCreate sets
     * questionIndex and questionLimit but leaves answered, correctCount, totalAnswered and
     * currentLevel alone. The only reset shown is in onBackPressed.
     */
    public static int questionIndex;
    public static int answered;
    public static int questionLimit;
    public static int correctCount;
    /**
     * Despite the name, this rises only when the first pick on a question is wrong. A correct
     * first pick raises correctCount instead, so one of the two goes up per question.
     */
    public static int totalAnswered;
    public static int currentLevel =1;
    private h_2 adController;
    private FrameLayout adContainer;
    /**
     * The screen width is converted from pixels to dp before being passed on. For example, 1080 px
     * at density 2.75 gives 392 after the int cast drops the fraction.
     */
    private f_2 createAdSize() {
        float density = getResources().getDisplayMetrics().density;
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        int adWidth = (int) (widthPixels / density);
        return f_2.a(this, adWidth);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adContainer = findViewById(R.id.adView);
        // The container stays hidden until the listener reports a loaded banner. A failed load
        // hides it again, so no empty space is left on screen.
        adContainer.setVisibility(View.GONE);
        adController = new h_2(this);
        adController.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adController.setAdSize(createAdSize());
        adContainer.addView(adController);
        adController.setAdListener(new b_2() {
            @Override
            public void n(k_2 error) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void p() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        // The ad request is sent only from this callback, so loading waits until m_2.a has
        // reported back.
        m_2.a(this, this::onInitialized);

        counterText = findViewById(R.id.counter);
        optionDTextView = findViewById(R.id.question);
        examText = findViewById(R.id.exam);
        examText.setVisibility(View.VISIBLE);
        // The view names are shifted against the answer keys. optionA is choice "a",
        // optionATextView is "b", optionBTextView is "c", optionCTextView is "d", and
        // optionDTextView shows the question text. The switch cases in the click handlers depend
        // on this mapping.
        optionA = findViewById(R.id.option_a);
        optionATextView = findViewById(R.id.option_b);
        optionBTextView = findViewById(R.id.option_c);
        optionCTextView = findViewById(R.id.option_d);
        scoreTextView = findViewById(R.id.Solution);
        nextButton = findViewById(R.id.next);
        optionBImage = findViewById(R.id.share);
        optionCImage = findViewById(R.id.whatsapp);

        leftAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_left_two_right);
        rightAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_right_to_left);
        bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        slideOutLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.downtoup);

        // The four options use two alternating animations and the question uses the bounce
        // animation. Next replays the same set for every new question.
        optionA.startAnimation(leftAnimation);
        optionATextView.startAnimation(rightAnimation);
        optionBTextView.startAnimation(leftAnimation);
        optionCTextView.startAnimation(rightAnimation);
        optionDTextView.startAnimation(bounceAnimation);

        nextButton.setOnClickListener(this::onNextClick);
        optionA.setOnClickListener(this::onOptionAClick);
        optionATextView.setOnClickListener(this::onOptionBClick);
        optionBTextView.setOnClickListener(this::onOptionCClick);
        optionCTextView.setOnClickListener(this::onOptionDClick);
        optionBImage.setOnClickListener(this::onShareClick);
        optionCImage.setOnClickListener(this::onWhatsappClick);

        // Each set holds 10 questions, so the chosen set picks the first index
        int receivedValue = prev_geo_main.selectedSet;
        // The chosen set number times 10 gives the first question index, so set 3 starts at 30.
        // The ternary returns 0 for set 0 either way. selectedSet is read only here, so changing
        // it later does not move a quiz already open.
        questionIndex = (receivedValue != 0) ? receivedValue * 10 : receivedValue;
        examText.setText(exams[questionIndex]);
        optionDTextView.setText(questions[questionIndex]);
        optionA.setText(choices[questionIndex]);
        optionATextView.setText(quizItems[questionIndex]);
        optionBTextView.setText(options[questionIndex]);
        optionCTextView.setText(choices2[questionIndex]);
        // questionLimit is the last index of the set, so set 3 covers indexes 30 to 39. Next
        // advances only while questionIndex is below it: nine advances take currentLevel from 1 to
        // 10, matching the "/10" counter.
        questionLimit = questionIndex + 9;
    }
    private void onInitialized(x1.b_2 answered1) {
        loadAd();
    }
    private void onNextClick(View view) {
        // On the last question this branch opens the result screen without checking answered.
        // Earlier questions need a pick before moving on.
        if (questionIndex < questionLimit) {
            if (answered == 0) {
                Toast.makeText(getApplicationContext(), "Choose Your Answer", Toast.LENGTH_SHORT).show();
            } else {
                questionIndex++;
                currentLevel++;
                // counterText was already found in onCreate. Looking it up again gives the same
                // view.
                counterText = findViewById(R.id.counter);
                counterText.setText(currentLevel+ "/10");
                scoreTextView.setVisibility(View.INVISIBLE);
                scoreTextView.setText("");
                optionA.setEnabled(true);
                optionATextView.setEnabled(true);
                optionBTextView.setEnabled(true);
                optionCTextView.setEnabled(true);
                // Text and backgrounds are reset together, so no correct or wrong colour from the
                // previous question stays on the new one.
                optionDTextView.setText(questions[questionIndex]);
                optionA.setText(choices[questionIndex]);
                optionATextView.setText(quizItems[questionIndex]);
                optionBTextView.setText(options[questionIndex]);
                optionCTextView.setText(choices2[questionIndex]);
                optionA.setBackgroundResource(R.drawable.options);
                optionATextView.setBackgroundResource(R.drawable.options);
                optionBTextView.setBackgroundResource(R.drawable.options);
                optionCTextView.setBackgroundResource(R.drawable.options);
                // Next checks this flag first, so it must be cleared before the next click. The
                // option views are re-enabled just above, so the first pick on the new question is
                // counted again.
                answered = 0;//reset answered variable here!!
                optionA.startAnimation(leftAnimation);
                optionATextView.startAnimation(rightAnimation);
                optionBTextView.startAnimation(leftAnimation);
                optionCTextView.startAnimation(rightAnimation);
                optionDTextView.startAnimation(bounceAnimation);
            }
        } else {
            Intent openColorsTrivia = new Intent(getApplicationContext(), prev_geo_result.class);
            startActivity(openColorsTrivia);
        }
    }

    private void onOptionAClick(View view) {
        // "_" in solutions means there is no explanation, so the view is hidden. Any other text is
        // shown under the "व्याख्या" heading with a slide-in animation.
        if (solutions[questionIndex].equals("_")) {
            scoreTextView.setVisibility(View.GONE);
        } else {
            scoreTextView.setText("व्याख्या :-\n" + solutions[questionIndex]);
            scoreTextView.setVisibility(View.VISIBLE);
            scoreTextView.startAnimation(slideOutLeftAnimation);
        }
        // answers must hold "a" to "d". Any other value matches no case, so nothing is counted and
        // answered stays 0. Next then keeps showing "Choose Your Answer" for that question.
        switch (answers[questionIndex]) {
            case "a":
                // Only the first pick on a question counts. The gate sets answered and disables
                // all four options, so later taps cannot reach this handler until Next enables
                // them again.
                if (answered == 0) {
                    answered = 1; // answered variable will now continue with value 1 until when next button is clicked.
                    correctCount++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                // The toast and background change run outside the gate. The tapped view gets the
                // correct or wrong background, and on a wrong pick the view for the right key is
                // also marked correct.
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    totalAnswered++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionATextView.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    totalAnswered++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionBTextView.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    totalAnswered++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionCTextView.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * This handler checks the same keys for the "b" view (optionATextView). Only case "b" raises
     * correctCount.
     */
    private void onOptionBClick(View view) {
        if (solutions[questionIndex].equals("_")) {
            scoreTextView.setVisibility(View.GONE);
        } else {
            scoreTextView.setText("व्याख्या :-\n" + solutions[questionIndex]);
            scoreTextView.setVisibility(View.VISIBLE);
            scoreTextView.startAnimation(slideOutLeftAnimation);
        }
        switch (answers[questionIndex]) {
            case "a":
                if (answered == 0) {
                    answered = 1;
                    totalAnswered++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionATextView.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    correctCount++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionATextView.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    totalAnswered++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();

                optionATextView.setBackgroundResource(R.drawable.wrong);
                optionBTextView.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    totalAnswered++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionATextView.setBackgroundResource(R.drawable.wrong);
                optionCTextView.setBackgroundResource(R.drawable.correct);
                break;
        }
    }
    /**
     * This handler checks the same keys for the "c" view (optionBTextView). Only case "c" raises
     * correctCount.
     */
    private void onOptionCClick(View view) {
        if (solutions[questionIndex].equals("_")) {
            scoreTextView.setVisibility(View.GONE);
        } else {
            scoreTextView.setText("व्याख्या :-\n" + solutions[questionIndex]);
            scoreTextView.setVisibility(View.VISIBLE);
            scoreTextView.startAnimation(slideOutLeftAnimation);
        }
        switch (answers[questionIndex]) {
            case "a":
                if (answered == 0) {
                    answered = 1;
                    totalAnswered++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionBTextView.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    totalAnswered++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionBTextView.setBackgroundResource(R.drawable.wrong);
                optionATextView.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    correctCount++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionBTextView.setBackgroundResource(R.drawable.correct);
                break;

            case "d":
                if (answered == 0) {
                    answered = 1;
                    totalAnswered++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionBTextView.setBackgroundResource(R.drawable.wrong);
                optionCTextView.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * This handler checks the same keys for the "d" view (optionCTextView). Only case "d" raises
     * correctCount.
     */
    private void onOptionDClick(View view) {
        if (solutions[questionIndex].equals("_")) {
            scoreTextView.setVisibility(View.GONE);
        } else {
            scoreTextView.setText("व्याख्या :-\n" + solutions[questionIndex]);
            scoreTextView.setVisibility(View.VISIBLE);
            scoreTextView.startAnimation(slideOutLeftAnimation);
        }
        switch (answers[questionIndex]) {
            case "a":
                if (answered == 0) {
                    answered = 1;
                    totalAnswered++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionA.setBackgroundResource(R.drawable.correct);
                optionCTextView.setBackgroundResource(R.drawable.wrong);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    totalAnswered++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionATextView.setBackgroundResource(R.drawable.correct);
                optionCTextView.setBackgroundResource(R.drawable.wrong);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    totalAnswered++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionBTextView.setBackgroundResource(R.drawable.correct);
                optionCTextView.setBackgroundResource(R.drawable.wrong);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    correctCount++;
                    optionA.setEnabled(false);
                    optionATextView.setEnabled(false);
                    optionBTextView.setEnabled(false);
                    optionCTextView.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionCTextView.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    private void onShareClick(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
        String shareMessage = getString(R.string.weblink);
        // The shared text is read from the views, so it always matches the question on screen. The
        // options are labelled A to D in view order, with the weblink string added after a blank
        // line.
        String shareMCQQuestions = optionDTextView.getText() + "\n" + "[A] " + optionA.getText() + "\n" + "[B] "+ optionATextView.getText()+ "\n" + "[C] "+ optionBTextView.getText() + "\n" + "[D] " + optionCTextView.getText();
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMCQQuestions + "\n\n" + shareMessage);
        startActivity(Intent.createChooser(sendIntent, "Share It :--"));
    }

    private void onWhatsappClick(View view) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        // setPackage limits the intent to that one package. If it is not installed, startActivity
        // throws ActivityNotFoundException, which is caught below to show a toast.
        whatsappIntent.setPackage("com.whatsapp");
        String shareMCQQuestions = optionDTextView.getText() + "\n" + "[A] " + optionA.getText() + "\n" + "[B] "+ optionATextView.getText()+ "\n" + "[C] "+ optionBTextView.getText() + "\n" + "[D] " + optionCTextView.getText()+ "\n" + "\n" +  getString(R.string.weblink);
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareMCQQuestions);
        try {
            startActivity(whatsappIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), "Whatsapp app not installed in your phone ", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadAd() {
        e_2 adRequest = new e_2.a_2().c();
        adController.b(adRequest);
    }
    @Override
    public void onBackPressed() {
        // Resets every shared counter so the next quiz starts at level 1 with zero scores. It then
        // opens prev_geo_main.
        questionIndex = 0;
        correctCount = 0;
        totalAnswered = 0;
        answered = 0;
        currentLevel = 1;
        Intent intent = new Intent(getApplicationContext(), prev_geo_main.class);
        startActivity(intent);
    }
}
