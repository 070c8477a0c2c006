package com.beldalix.gkpreviousyear;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import s1.e_2;
import s1.f_2;
import s1.h_2;
import s1.k_2;
import s1.m_2;

public class prev_culture_quiz extends d_2 {

    /**
     * Static, so these values outlive this activity and carry into the next start; onBackPressed
     * is the only place here that resets them. correctCount grows on a right answer and totalScore
     * grows on a wrong one. answered is 0 until the current question has been scored, then 1.
     */
    public static int totalScore =0,questionIndex,correctCount =0, lastIndex, answered=0;

    TextView questionText, optionA, optionB, optionC, optionD, counterText,hintText,examText;
    public static int currentIndex = 1;

    ImageView imageViewOne, imageViewTwo, imageViewThree;

    Animation translateRightAnim, translateLeftAnim, bounceAnim,resultAnim;

    private FrameLayout adContainer;
    private h_2 adView;

    /**
     * The ad width is the full screen width converted from pixels to dp. For example, 1080 px at
     * density 2.625 gives 411.43, which the int cast truncates to 411.
     */
    private f_2 getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float widthDp = widthPixels / outMetrics.density;

        return f_2.a(this, (int) widthDp);
    }
    /**
     * The status is not used. The banner request is sent only once this callback runs.
     */
    private void initializeAds(x1.b_2 status) {
        loadBannerAd();
    }

    private void onNext(View view){
        // Only questions before lastIndex need an answer before moving on. On the tenth question
        // the result screen opens whether or not answered is set.
        if (questionIndex <lastIndex) {
                if (answered==0) {
                    Toast.makeText(getApplicationContext(), "Choose Your Answer", Toast.LENGTH_SHORT).show();
                }
                else {
                    questionIndex++;
                    currentIndex = currentIndex + 1;
                    // counterText was already found in onCreate, so this lookup returns the same
                    // view.
                    counterText = (TextView) findViewById(R.id.counter);
                    // currentIndex is the 1-based position in the set. It runs from 1 to 10, while
                    // questionIndex runs over the absolute array index.
                    counterText.setText(currentIndex + "/10");
                    hintText.setVisibility(View.INVISIBLE);
                    hintText.setText("");

                    // Enable the options button
                    optionA.setEnabled(true);
                    optionB.setEnabled(true);
                    optionC.setEnabled(true);
                    optionD.setEnabled(true);

                    // Change the text of question and option buttons
                    questionText.setText(questions[questionIndex]);
                    optionA.setText(quizStrings[questionIndex]);
                    optionB.setText(quizOptions[questionIndex]);
                    optionC.setText(items[questionIndex]);
                    optionD.setText(quizChoices[questionIndex]);

                    // Set the buttons to the default state
                    optionA.setBackgroundResource(R.drawable.options);
                    optionB.setBackgroundResource(R.drawable.options);
                    optionC.setBackgroundResource(R.drawable.options);
                    optionD.setBackgroundResource(R.drawable.options);
                    // Reset only after the new question is shown, so the next option tap is scored
                    // once.
                    answered = 0;

                    // Set the animation
                    optionA.startAnimation(translateLeftAnim);
                    optionB.startAnimation(translateRightAnim);
                    optionC.startAnimation(translateLeftAnim);
                    optionD.startAnimation(translateRightAnim);
                    questionText.startAnimation(bounceAnim);
                }
            } else {
            // The scores are kept in static fields when this activity starts the result screen.
            startActivity(new Intent(getApplicationContext(), prev_culture_result.class));
        }
    }

    private void option1(View view){
        // "_" marks a question with no explanation. GONE also frees the hint's layout space, while
        // onNext only makes it INVISIBLE.
        if (solutions[questionIndex].equals("_")) {
            hintText.setVisibility(View.GONE);
        } else{
            hintText.setText("व्याख्या :-\n"+solutions[questionIndex]);
            hintText.setVisibility(View.VISIBLE);
            hintText.startAnimation(resultAnim);
        }
        // Correct Answer
        switch (answerKeys[questionIndex]){
            case "a":
                // The first tap on a question scores it and disables all four options, so later
                // taps cannot count twice. The explanation above is shown before this check.
                if (answered==0) {
                    correctCount = correctCount + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT).show();
                // On a correct answer only the tapped option is highlighted. On a wrong one the
                // tapped option is marked wrong and the keyed option is marked correct.
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered==0) {
                    // A wrong answer adds to totalScore, not correctCount.
                    totalScore = totalScore + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered==0) {
                    totalScore = totalScore + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered==0) {
                    totalScore = totalScore + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    private void option2(View view){
        // Same steps as option1, but here the tapped option is B.
        if (solutions[questionIndex].equals("_")) {
            hintText.setVisibility(View.GONE);
        } else{
            hintText.setText("व्याख्या :-\n"+solutions[questionIndex]);
            hintText.setVisibility(View.VISIBLE);
            hintText.startAnimation(resultAnim);
        }

        // Correct Answer
        switch (answerKeys[questionIndex]){
            case "a":
                if (answered==0) {
                    totalScore = totalScore + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered==0) {
                    correctCount = correctCount + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered==0) {
                    totalScore = totalScore + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.wrong);
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered==0) {
                    totalScore = totalScore + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.wrong);
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * Same steps as option1, but here the tapped option is C.
     */
    private void option3(View view){
        if (solutions[questionIndex].equals("_")) {
            hintText.setVisibility(View.GONE);
        } else{
            hintText.setText("व्याख्या :-\n"+solutions[questionIndex]);
            hintText.setVisibility(View.VISIBLE);
            hintText.startAnimation(resultAnim);
        }
        // Correct Answer
        switch (answerKeys[questionIndex]){
            case "a":
                if (answered==0) {
                    totalScore = totalScore + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.correct);
                optionC.setBackgroundResource(R.drawable.wrong);
                break;
            case "b":
                if (answered==0) {
                    totalScore =totalScore +1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.correct);
                optionC.setBackgroundResource(R.drawable.wrong);
                break;
            case "c":
                if (answered==0) {
                    correctCount =correctCount +1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered==0) {
                    totalScore = totalScore + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.wrong);
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * Same steps as option1, but here the tapped option is D.
     */
    private void option4(View view){
        if (solutions[questionIndex].equals("_")) {
            hintText.setVisibility(View.GONE);
        } else{
            hintText.setText("व्याख्या :-\n"+solutions[questionIndex]);
            hintText.setVisibility(View.VISIBLE);
            hintText.startAnimation(resultAnim);
        }
        // Correct Answer
        switch (answerKeys[questionIndex]){
            case "a":
                if (answered==0) {
                    totalScore = totalScore + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.correct);
                optionD.setBackgroundResource(R.drawable.wrong);
                break;
            case "b":
                if (answered==0) {
                    totalScore = totalScore + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionB.setBackgroundResource(R.drawable.correct);
                optionD.setBackgroundResource(R.drawable.wrong);
                break;
            case "c":
                if (answered==0) {
                    totalScore = totalScore + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.correct);
                optionD.setBackgroundResource(R.drawable.wrong);
                break;
            case "d":
                if (answered==0) {
                    correctCount = correctCount + 1;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT).show();
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * Builds the current question and its four options as plain text for any app that takes
     * ACTION_SEND, with the app link appended.
     */
    private void share(View view){
        String shareText;
        Intent myIntenet = new Intent(Intent.ACTION_SEND);
        myIntenet.setType("text/plain");
        myIntenet.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));

        String shareMessage = getString(R.string.weblink);
        // The text is read from the views, so it matches exactly what is on screen for the current
        // question.
        shareText = questionText.getText() + "\n"
                + "[A] " + optionA.getText() + "\n"
                + "[B] " + optionB.getText() + "\n"
                + "[C] " + optionC.getText() + "\n"
                + "[D] " + optionD.getText() ;
        myIntenet.putExtra(Intent.EXTRA_TEXT, shareText + "\n\n" + shareMessage);
        startActivity(Intent.createChooser(myIntenet, "Share It :--"));
    }

    /**
     * Same text as share, but sent straight to one app with no chooser.
     */
    private void shareWa(View view){
        String shareMessage;
        shareMessage = questionText.getText() + "\n"
                + "[A] " + optionA.getText() + "\n"
                + "[B] " + optionB.getText() + "\n"
                + "[C] " + optionC.getText() + "\n"
                + "[D] " + optionD.getText() +"\n\n"
                + getString(R.string.weblink);
        Intent waIntent = new Intent(Intent.ACTION_SEND);
        waIntent.setType("text/plain");
        // setPackage limits the intent to that one app. If it is not installed, startActivity
        // throws ActivityNotFoundException, which is caught below.
        waIntent.setPackage("com.whatsapp");
        waIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        try {
            startActivity(waIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),"Whatsapp app not installed in your phone ",Toast.LENGTH_SHORT).show();
        }
    }

    private void loadBannerAd(){
        e_2 adRequest = new e_2.a_2().c();
        adView.b(adRequest);
    }

    /**
     * Clears every static counter so the next quiz starts from question 1 with zero scores. super
     * is not called, and the main screen is started instead.
     */
    @Override
    public void onBackPressed() {
        questionIndex = 0;
        correctCount = 0;
        totalScore = 0;
        answered = 0;
        currentIndex = 1;
        startActivity(new Intent(getApplicationContext(), prev_culture_main.class));
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer =  findViewById(R.id.adView);
        // The container stays hidden until p() reports a loaded banner, and n() hides it again on
        // failure, so no empty space shows.
        adContainer.setVisibility(View.GONE);
        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdSize(getAdSize());
        adContainer.addView(adView);
        adView.setAdListener(new s1.b_2() {
            @Override
            public void p() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void n(k_2 loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });
        // initializeAds runs from this callback, not directly in onCreate.
        m_2.a(this, status -> {
            initializeAds(status);
        });

        // All views are looked up before any listener or setText call, because those calls use
        // these fields.
        counterText = findViewById(R.id.counter);
        questionText = findViewById(R.id.question);
        examText = findViewById(R.id.exam);
        examText.setVisibility(View.VISIBLE);
        optionA = findViewById(R.id.option_a);
        optionB = findViewById(R.id.option_b);
        optionC = findViewById(R.id.option_c);
        optionD = findViewById(R.id.option_d);
        hintText = findViewById(R.id.Solution);
        imageViewOne = findViewById(R.id.next);
        imageViewTwo = findViewById(R.id.share);
        imageViewThree = findViewById(R.id.whatsapp);

        // Animations
        translateLeftAnim = AnimationUtils.loadAnimation(this, R.anim.translate_left_two_right);
        translateRightAnim = AnimationUtils.loadAnimation(this, R.anim.translate_right_to_left);
        bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        resultAnim = AnimationUtils.loadAnimation(this, R.anim.downtoup);

        // Set the animation on all views
        optionA.startAnimation(translateLeftAnim);
        optionB.startAnimation(translateRightAnim);
        optionC.startAnimation(translateLeftAnim);
        optionD.startAnimation(translateRightAnim);
        questionText.startAnimation(bounceAnim);

        imageViewOne.setOnClickListener(this::onNext);
        optionA.setOnClickListener(this::option1);
        optionB.setOnClickListener(this::option2);
        optionC.setOnClickListener(this::option3);
        optionD.setOnClickListener(this::option4);
        imageViewTwo.setOnClickListener(this::share);
        imageViewThree.setOnClickListener(this::shareWa);

        // The chosen set picks a block of ten entries in the parallel question arrays. For
        // example, set 3 gives questionIndex 30 and lastIndex 39. Set 0 starts at index 0.
        questionIndex = prev_culture_main.selectedSet;
        if (questionIndex != 0) {
            questionIndex = questionIndex * 10;
        }
        // Set the text
        examText.setText(examSources[questionIndex]);
        questionText.setText(questions[questionIndex]);
        optionA.setText(quizStrings[questionIndex]);
        optionB.setText(quizOptions[questionIndex]);
        optionC.setText(items[questionIndex]);
        optionD.setText(quizChoices[questionIndex]);
        // lastIndex is inclusive, so each set holds exactly ten questions, from questionIndex to
        // questionIndex + 9.
        lastIndex = questionIndex + 9;
    }
}
