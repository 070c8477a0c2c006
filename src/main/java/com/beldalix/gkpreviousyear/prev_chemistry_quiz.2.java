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

import f.d_2;

import s1.f_2;
import s1.h_2;
import s1.k_2;
import s1.m_2;

public class prev_chemistry_quiz extends d_2 {

    private h_2 adView;
    private FrameLayout adContainer;
    ImageView nextButton,shareButton,whatsappButton;
    TextView optionA, optionB, optionC,optionD,questionText,solutionText,counterText,examText;
    Animation leftAnimation, rightAnimation, upAnimation, bounceAnimation;
    /**
     * These counters are static, so they outlive this activity and carry over between quiz runs.
     * Only onBackPressed puts them back to their starting values; onCreate sets currentIndex and
     * endIndex but leaves the others alone.
     */
    public static int correctCount = 0, wrongCount = 0, currentIndex = 0, answered = 0, endIndex = 0, questionNumber = 1;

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
        // The container stays hidden until the listener's p() callback shows it. n() hides it
        // again, so no empty space is left when nothing loads.
        adContainer.setVisibility(View.GONE);

        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdSize(computeAdSize());
        adContainer.addView(adView);

        // The listener is attached before the request can go out in onConsentDone, so the first
        // result is always delivered to it.
        adView.setAdListener(new s1.b_2() {
            @Override
            public void p() {
                Log.d("Banner","Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void n(k_2 adError) {
                Log.d("Banner","Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });

        // No request is made here. loadAdRequest runs only when m_2.a invokes onConsentDone.
        m_2.a(this, this::onConsentDone);

        // Setting QUIZ Layout
        counterText = findViewById(R.id.counter);
        questionText = findViewById(R.id.question);
        examText = findViewById(R.id.exam);
        examText.setVisibility(View.VISIBLE);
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

        // One Animation object is shared by A and C and another by B and D, so each pair slides in
        // together from the same side.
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
        currentIndex = (prev_chemistry_main.selectedLevel * 10);
        examText.setText(examSources[currentIndex]);
        questionText.setText(questions[currentIndex]);
        optionA.setText(optionTexts[currentIndex]);
        optionB.setText(questionTexts[currentIndex]);
        optionC.setText(hindiChemistryTexts[currentIndex]);
        optionD.setText(options[currentIndex]);
        // endIndex is inclusive and marks the last question of the block, so the block holds
        // indices currentIndex..currentIndex+9.
        endIndex = currentIndex + 9;
    }

    /**
     * The callback argument is not used; being called is the only signal needed to issue the
     * request.
     */
    private void onConsentDone(x1.b_2 consentUpdateListener) {
        loadAdRequest();
    }

    private void onNextClicked(View view) {
        // When the last question of the block is showing, Next opens the result screen straight
        // away without checking answered. On earlier questions it only moves on once an option has
        // been picked.
        if (currentIndex < endIndex){
            if(answered==0) Toast.makeText(getApplicationContext(),"Choose Your Answer",Toast.LENGTH_SHORT).show();
            else {
                currentIndex++;
                questionNumber += 1;
                counterText = findViewById(R.id.counter);
                // The total is fixed at 10 to match the ten-entry block chosen in onCreate.
                counterText.setText(questionNumber+"/10");
                // The solution text, the enabled state and the backgrounds are all reset here.
                // Otherwise the previous question's explanation and colours would carry over to
                // the new one.
                solutionText.setVisibility(View.INVISIBLE);
                solutionText.setText("");
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);
                questionText.setText(questions[currentIndex]);
                optionA.setText(optionTexts[currentIndex]);
                optionB.setText(questionTexts[currentIndex]);
                optionC.setText(hindiChemistryTexts[currentIndex]);
                optionD.setText(options[currentIndex]);
                optionA.setBackgroundResource(R.drawable.options);
                optionB.setBackgroundResource(R.drawable.options);
                optionC.setBackgroundResource(R.drawable.options);
                optionD.setBackgroundResource(R.drawable.options);
                // answered is cleared only after the new question is on screen. The next Next tap
                // then waits for a fresh pick.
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
            startActivity(new Intent(getApplicationContext(),prev_chemistry_result.class));
        }
    }

    private void checkOptionA(View view) {
        // An explanation of exactly "_" means there is none. The solution view is hidden instead
        // of showing the heading with no text.
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }

        // If the key is anything other than "a" to "d", no case matches. Nothing is scored, no
        // colours change, and answered stays 0, so Next keeps asking for an answer.
        switch (answerKeys[currentIndex]){
            case "a":
                // Only the first pick on a question changes the score. Disabling all four options
                // blocks further taps, and this guard keeps a second pass through the switch from
                // counting twice.
                if (answered == 0) {
                    answered = 1;
                    correctCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                // The toast and colours are applied outside the guard, so they run on every pass,
                // not only the first.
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
                // On a wrong pick, the tapped option turns wrong and the keyed option turns
                // correct, so the user sees both.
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

    private void checkOptionB(View view) {
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }

        switch (answerKeys[currentIndex]){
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

    private void checkOptionC(View view) {
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }

        switch (answerKeys[currentIndex]){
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

    private void checkOptionD(View view) {
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }

        switch (answerKeys[currentIndex]){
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

    private void shareQuestion(View view) {
        Intent shareintent = new Intent(Intent.ACTION_SEND);
        shareintent.setType("text/plain");
        // Concatenating with an empty string turns the app name into a plain String for the extra.
        shareintent.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
        String shareMessage = getString(R.string.weblink);
        // The message is built from the visible views, so it always matches what is on screen,
        // including the current option order.
        String shareQuestion = questionText.getText()+"\n[A] "+optionA.getText()+"\n[B] "+optionB.getText()+"\n[C] "+optionC.getText()+"\n[D] "+optionD.getText();
        shareMessage = shareQuestion + "\n\n" + shareMessage;
        shareintent.putExtra(Intent.EXTRA_TEXT,shareMessage);
        startActivity(Intent.createChooser(shareintent,"Share It :--"));
    }

    private void shareOnWhatsapp(View view) {
        Intent shareintent = new Intent(Intent.ACTION_SEND);
        shareintent.setType("text/plain");
        // Restricting the intent to the WhatsApp package skips the chooser. If that app is absent,
        // startActivity throws ActivityNotFoundException, which the catch below turns into a
        // toast.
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

    private f_2 computeAdSize() {
        // Screen width in dp
        int adWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return f_2.a(this, adWidth);
    }

    private void loadAdRequest(){
        s1.e_2 adRequest = new s1.e_2.a_2().c();
        adView.b(adRequest);
    }

    @Override
    public void onBackPressed() {
        // These resets make the next quiz start at zero score and question 1. endIndex is not
        // reset because onCreate recomputes it.
        currentIndex = 0;
        correctCount = 0;
        wrongCount = 0;
        answered = 0;
        questionNumber = 1;

        // super.onBackPressed is not called, so this activity is not finished by the back press.
        // The main screen is started on top of it instead.
        Intent intent = new Intent(getApplicationContext(), prev_chemistry_main.class);
        startActivity(intent);
    }
}
