/*
 * Runs a ten-question multiple-choice chemistry quiz backed by parallel arrays that share one
 * position index, with a banner ad below it. onCreate wires the views, picks the starting block
 * from prev_chemistry_main.selectedLevel and shows that block's first question. The four option
 * handlers score a tap into static counters, colour the options and reveal the explanation, while
 * onNextClicked advances through the block and then opens prev_chemistry_result. Score and
 * position are public static fields, so they outlive this activity instance and are cleared only
 * in onBackPressed. The ad is requested only after the consent callback runs, and its container is
 * shown only once an ad loads.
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
 * Every content array below is read with the same currentIndex, so entry i of each array must
 * describe the same question. A block that reaches past the end of any one array throws
 * ArrayIndexOutOfBoundsException when that position is shown or answered.
 */
public class prev_chemistry_quiz extends BaseActivity {

    // Exam and year in which each question was asked
    String[] examSources = {"BPSC, 2011","UPSC, 2003","CDS, 2015","SSC 2011","NDA/NA 2011","IAS 1997","NDA 2015","SSC 2013","SSC 2011","BSSC, 2016","SSC 2013","JPSC, 2013","NDA, 2015","UPPCS, 2015","CDS 1999","JPSC 2013","SSC, 2014","SSC, 2014","SSC, 2013","SSC, 2013","SSC 2013","UPPCS 2013","SSC 2013","NDA/NA, 2011","SSC, 2012","SSC, 2014, 2015","UPPCS, 2015","NDA/NA, 2011","SSC 2015","SSC 2015","BPSC 1998","SSC 2015","BSSC 2016","RRB 2007","SSC, 2013","UPSC 2011","BPSC 2001","SSC 2013","JPSC 2013","BPSC, 2004","SSC, 2014","JPSC, 2013","CDS, 2001","JPSC 2013","IAS 2000","SSC 2017","RRB TC 2004","BPSC, 2002","SSC 2013","UPPCS 2013","NDA/NA 2012","CDS, 2014","SSC 2013","SSC, 2014","SSC 2015","IAS 2008","SSC 2011","SSC, 2011","SSC, 2014","UPPCS 2001","SSC, 2013","UPPCS 2013","SSC, 2004","SSC (TAE), 2008","SSC, 2014","SSC, 2011","BPSC 1998","SSC 2002","SSC 2013","RRB ASM/CG 2003,2008","NDA/NA, 2011","SSC 2013","SSC, 2014, 2015","SSC 2015","RRB 2008","NDA, 2015","RAS/RTS 2012","SSC 1998","SSC, 2015","SSC 2011","SSC, 2013","SSC, 2015","MPPSC 2012","SSC 2011","JPSC 2013","SSC, 2011","SSC 2008","SSC, 2014","SSC, 2000","SSC .2014","SSC 2011","JPSC 2011","RRB ASM/CG 2003,2009","SSC, 2013","BPSC 2002","SSC 2013","JPSC 2013","SSC 2011","NDA 1997","BPSC 2004","SSC 2011","IAS 2009","BSSC 2018","SSC, 2012","SSC 2013","UPPCS 2016","SSC 2011","UPPCS 2015 BSSC 2016","Utt. PCS, 2005","SSC 2008","UPPCS, 2013","SSC CPO AC 2003","UPPCS 2015","SSC 2015","RRB 2003","RRB ASM/CG 2003,2005","SSC, 2013","UPSC - CPF 2015","SSC 2013","SSC 2017","UPPCS, 2014","SSC 2014","NDA, 2015","UPPCS 1996","UPPCS 2009","BPSC 2005","SSC, 2012","UPPCS 1993","UPPCS 2011","UPPCS 1993","SSC 2011","Utt. PCS, 2005","SSC 2008","SSC, 2011","RRB ASM/CG 2005","SSC, 2012","SSC 2017","SSC 2013","RRB ASM/CG 2003,2007","MPPSC, 2005","SSC 1996","BPSC, 1996","NDA, 2013","SSC, 2013","UPPCS 2015","UPPCS 1990","BPSC 2001","IAS 2007","SSC 2014","CDS 2017","UPPCS 2003","Utt. PCS 2008","SSC 2001","SSC 2013","Bihar Const, 2014","BSSC 2018","UPPCS, 2013","CDS, 2014","SSC 2014","UPPCS 2014","SSC 2012","RRB ASM/CG 2003,2008","SSC 2002","SSSC 2015","CDS, 2014","MPPSC, 1996","SSC, 2013","BPSC 1998","SSC 2013","BSSC 2016","UPPCS 2009","SSC 2014","SSC 2017","BPSC 1998","SSC 2012","Utt. PCS 2003","BPSC 1999","UPPCS, 2008","UPPCS 2012","SSC, 2014","Bihar, SSC 2011","RRB ASM/CG 2005","BPSC 1998","SSC 2017","CDS, 2015","CDS, 2015","SSC 2014","UPSC, 1999, JPSC 2011","SSC, 2014","BPSC, 2002","NDA, 2015","SSC 2013","IAS 2000","IAS 2007","MPSC 1998","BSSC 2018","NDA 2013","SSC 2013","RAS/RTS 1995","SSC 2015","IAS, 2008","SSC 2007","NDA 2017","SSC 2013","RRB ASM/CG 2014","UPPCS 2013","SSC 2012, 2013","NDA/NA2011","RRB TA, 2008","SSC 2011","CDS, 2001","SSC 2017","SSC, 2014","SSC, 2015","CDS 2000","BPSC 2001","IAS 2007","UPPCS 2013","RRB 2018","BPSC 2001","SSC 2011","SSC 2014","SSC, 2015","IAS, 2008","SSC 2008","SSC 2014","BPSC 2001","BPSC, 2005","UPPCS 1992","SSC 2012","BPSC, 1999","RRB Tech, 2009","UPPCS 2001","CDS, 1999","SSC, 2014","CDS, 2015","BSSC 2015","UPPCS 2015","BPSC 2001","SSC 2015","SSC 2011","RRB 2018","SSC 2014","SSC 2015","SSC 2013","SSC 2015","UPPCS, 2015","SSC, 2011","SSC 2017","IAS 2000","SSC, 2011","NDA 2015","UPPCS 2015","SSC 2013","Utt. Police Wireless Operator 2009","SSC 2013","NDA, 2014","RRB Tech. 2009","CDS, 2015","SSC, 2014","UPPCS 2011","SSC 2011","SSC, 2013","RAS/RTS 2018","RRB 2018","SSC 2014","SSC 2013","SSC 2015","SSC 2015","SSC (TAE), 2009","SSC, 2014","SSC 2017","BPSC, 2014","SSC 2014","SSC 2011","UPPCS 2015","SSC 2013","RRB, Senior Clerk 2009","IAS 2001","SSC, 2013","RRB, Jr. Clerk 2009","UPPCS 2000, SSC 2011","SSC 2011","NDA/NA 2011","CDS 2015","GgPCS 2008","SSC 2017","SSC, 2014","SSC 2014","BSSC 2016","UPPCS 2016","SSC 2013","SSC 2007","UPPCS 2018","SSC, 2014","SSC 2011","BPSC , 1998","JPSC 2011","CDS 2017","SSC 2015","RRB TC, 2004","SSC 2014","SSC, 2013","SSC, 2013","SSC 2014","BPSC 1994","UPPCS 2015","SSC 2015","SSC 2008","UPPCS/ UDA 2006","SSC 2017","CDS 2014","SSC 2013","SSC 2013","UPPCS 2015","SSC 2007","RRB TC/CC/JAC, 2014","SSC .2014","SSC 2014","Utt PCS 2003","SSC 2013","UPPCS 2015","SSC 2016","RRB ASM/CG 2007","JB 2013","RRB ECRC, 2005","RRB, ECRC 2006, CC 2006, Metro Rail 2008, TC 2009","BSSC 2014","BPSC 1998, RAS/RTS 2000","SSC 2013","SSC 2011","BSSC 2018","RAS/TRS, 1997-1998, Utt. PCS 2003, BPSC 2005, SSC, 2011, 2012","SSC 2013","SSC, 2014","SSC 2004","CDS 2002","BPSC 2004","SSC 2012","SSC,2014","BPSC, 2014","UPPCS, 2014","SSC, 2015","SSC 2013","SSC 2017","SSC, 2014","NDA/NA, 2011","SSC 2013","RRB ASM, CG, 2004","RRB TC, 2004","SSC, 2014","JPSC, 2011","SSC 2015","NDA 2015","SSC 2011","CDS 2017","SSC, 2014","SSC, 2014","SSC 2013","NDA 2015","SSC 2014","SSC 2006","Bihar Const, 2011","RRB 2018","IAS 1997","SSC, 2013","UPPCS 2003","SSC 2014","SSC, 2014","TET, 2009","SSC 2006","SSC, 2014","RRB TC, 2004","SSC 2015","SSC 2015","SSC 2011","IAS 2004","SSC 2008","SSC 2001","BSSC 2014","MPSC 1999","NDA/NA 2011","SSC 2012","SSC 2013","SSC 2006","SSC 2014","BPSC, 2001","SSC, 2014","RRB 2001","UPPCS 2015","UPPCS 2018","SSC,2015","RRB TC/CC 2005","SSC 2013","NDA, 2004","JPSC 2011","NDA, 2015","MPPCS 1991","SSC 2014","Utt PCS 2008","SSC 2013","SSC 2005","NDA 1999","SSC 2011","NDA 2015","BSSC 2016","NDA 2015","SSC 2008","NDA 2015","SSC, 2013","CDS 2015","BSSC 2004","UPPCS 2015","SSC 2017","SSC,2010","SSC, 2014","UPPCS, 2015","NDA, 2014","SSC, 2002","UPPCS 2000","GgPCS 2012","SSC 2014","Utt PCS 2008, NDA/NA 2011","SSC 2011","SSC 2003","SSC 2011","BPSC 1991","SSC 2013","SSC 2014","SSC, 2014","SSC (TAE), 2007","RRB ASM, 2007","UPPCS, 1992","SSC 2014","SSC 2014","UPPCS 2015","SSC .2014","SSC,2010","SSC, 2014","UPPCS, 2016","CDS, 1999","UPPCS, 2016","SSC 2014","BSSC 2016","UPPCS 2013","Utt PCS 2008","SSC 2013","SSC 2003","SSC 2014","SSC 2015","IBPS Clerk 2011","SBI 2008,09","SBI 2009","IBPS Clerk 2011","Allahabad Bank PO 2011,  IBPS PO2011","IBPS Clerk2011","SBI 2009, IBPS Clerk2011","IBPS Clerk2011","SBI 2009, IBPS PO2011","Allahabad Bank PO 2011","SBI ass. Clerk 2010","Alahabad PO 2010","IBPS Clerk2011","SBI 2009","IBPS Clerk2011","UTT.PCS 2005","SSC 2003","CGPCS2012","SBI Clerk 2009","IBPS Clerk2011","MPPSC 2010","SSC - 2017","SBI 2008,09","SBI  2011","SBI 2009","IBPS Clerk 2011","Bank OF Baroda 2011, IBPS PO2011","IBPS Clerk2011","Allahabad Bank PO 2011, IBPS Clerk2011","IBPS Clerk2011","SBI 2009","Allahabad Bank PO 2011","IBPS Clerk2011","SBI ass. Clerk 2010","Alahabad PO 2010","SBI 2009","SBI 2009","IBPS Clerk2011","SSC, 2011.2013","MPPSC, 2014","MPPCS 2008","RAS 2008","SBI Clerk 2009","IBPS Clerk2011","SSC 2011","SSC 2013","SBI 2009","IBPS Clerk 2011","Union Bank Of India Clerk 2011","IBPS Clerk2011","Allahabad Bank PO 2011, IBPS Clerk2011","IBPS Clerk2011","Allahabad Bank PO 2011","IBPS Clerk2011","Alahabad PO 2010","IBPS Clerk2011","SBI ass. Clerk 2010","Alahabad PO 2010","SBI 2009, IBPS Clerk2011","IBPS Clerk2011","SSC, 2012","UPPCS, 2004","MPPCS 2008","SBI Clerk 2009","IBPS Clerk2011","IBPS Clerk2011","SSC, 2014","Allahabaad PO 2010","Alahabad bank 2011","Union Bank Of India Clerk 2011","IBPS Clerk2011","Allahabad Bank PO 2011","IBPS Clerk2011","Allahabad Bank PO 2011, IBPS Clerk2011","IBPS Clerk2011","IBPS PO2011","Alahabad PO 2010","Alahabad PO 2010","SBI 2009","IBPS Clerk2011","IBPS Clerk2011","SSC, 2014","IBPS Clerk, 2011","IBPS, Clerk, 2011","UPPCS 2013","UPBed 2008","SSC 2011","SSC, 2014","Allahabaad PO 2010","RAS 1992","Alahabad bank 2011","Punjab & Sind 2010","IBPS Clerk2011","Allahabad Bank PO 2011","IBPS Clerk2011","SBI 2009","Allahabad Bank PO 2011","IBPS Clerk2011","Alahabad PO 2010","IBPS Clerk2011","IBPS Clerk2011","SBI 2009","IBPS Clerk2011","IBPS Clerk2011","Cgpcs 2004-05","SSC 2013","UTT.PCS 2008","HARIYANA TET 2009","SSC 2012","MPPSC 2010","IBPS Clerk2014","Allahabaad PO 2010","Alahabad bank 2011","SBI 2009, IBPS PO2011","Punjab & Sind 2010","IBPS Clerk2011","Bank of Baroda 2011","IBPS Clerk2011","IBPS Clerk2011","RBI 2009, IBPS Clerk2011"};
    // Correct option letter for each question
    String[] answerKeys = {"c","d","b","d","b","a","a","b","d","c","a","d","b","d","c","b","d","d","b","b","d","b","b","a","b","b","a","a","a","c","a","d","c","b","b","a","b","b","d","d","c","d","c","c","a","a","d","d","d","d","d","d","b","b","c","b","c","b","d","b","a","d","b","a","b","c","b","a","c","d","a","b","b","c","c","b","c","b","b","b","b","d","d","a","a","d","a","a","d","b","c","a","c","c","b","b","c","d","d","a","d","a","b","d","a","c","d","c","a","c","b","a","a","d","a","c","b","d","b","a","c","b","a","c","b","d","d","b","b","c","a","a","c","c","b","b","b","c","b","d","c","b","a","b","c","a","d","b","c","d","c","b","b","d","c","b","d","b","c","d","d","c","b","a","d","b","d","b","d","a","c","d","a","d","a","a","c","b","b","d","a","a","c","b","b","a","c","c","c","c","b","d","b","a","d","a","a","c","c","c","b","b","a","d","c","c","c","a","a","a","d","c","b","b","d","b","a","b","c","a","a","a","d","c","d","d","c","a","d","b","a","a","d","b","c","c","c","d","b","b","b","b","b","a","a","b","d","a","b","c","c","c","a","b","a","a","b","b","b","d","c","c","d","b","a","b","a","d","b","c","b","c","a","c","a","a","d","b","c","c","d","a","a","b","d","d","a","b","c","a","d","a","a","b","b","b","d","a","b","c","b","c","b","c","c","a","b","b","a","b","a","b","b","a","d","c","c","c","a","c","a","c","c","b","a","c","d","c","d","b","b","b","c","b","b","b","a","d","b","a","a","b","c","a","c","a","d","c","d","c","a","a","a","b","b","b","c","c","a","b","c","b","c","d","c","c","d","c","a","a","c","d","b","b","b","a","c","c","a","d","d","a","a","a","c","a","d","a","a","b","d","d","a","b","c","b","c","a","b","a","b","d","c","d","a","b","b","a","b","c","d","b","c","b","d","c","c","a","c","d","c","b","b","b","a","c","c","a","a","d","c","c","c","b","d","a","c","b","c","b","a","c","b","b","c","d","c","b","a","d","b","b","c","c","a","a","b","b","a","b","d","b","b","a","a","d","a","c","b","b","c","d","a","a","b","c","a","a","b","b","b","b","c","d","b","c","c","a","b","c","d","c","b","a","a","c","b","c","a","a","c","d","b","b","c","d","c","b","a","d","c","c","d","c","b","c","d","d","a","c","a","b","c","a","c","c","d","a","d","b","d","a","c","d","b","c","a","a","b","d","d","c","a","c","c","b","c","c","c","c","d","c","a","b","a","b","a","b","c","a","a","c","a","b","b","c","c","a","a","c"};

    // Placeholder question bank: question wording, option columns A to D and explanations
    String[] questions = QuestionBank.questions(570);
    /**
     * Each option column is built for 570 entries and read at currentIndex, so it must line up
     * one-to-one with questions, examSources and answerKeys. The text shown as option A for
     * question i is optionsA[i].
     */
    String[] optionsA = QuestionBank.options(570, "a");
    String[] optionsB = QuestionBank.options(570, "b");
    String[] optionsC = QuestionBank.options(570, "c");
    String[] optionsD = QuestionBank.options(570, "d");
    /**
     * Explanations are derived from answerKeys, so they follow its order. An entry equal to "_" is
     * treated by every option handler as having no explanation, and the solution panel is hidden
     * for it.
     */
    String[] explanations = QuestionBank.explanations(answerKeys);

    /**
     * The banner view is created in code rather than in the layout, and it is placed inside
     * adContainer, which is the view whose visibility the listener toggles.
     */
    private BannerAdView adView;
    private FrameLayout adContainer;
    /**
     * nextButton advances the quiz; shareButton and whatsappButton send the question that is
     * currently on screen.
     */
    ImageView nextButton,shareButton,whatsappButton;
    /**
     * The option TextViews double as answer buttons. Their enabled state and background drawable
     * carry the answered state on screen, and onNextClicked resets both.
     */
    TextView optionA, optionB, optionC,optionD,questionText,solutionText,counterText,examText;
    /**
     * leftAnimation is shared by options A and C, and rightAnimation by B and D, so each pair
     * slides in from the same side at the same time. bounceAnimation plays on the question and
     * upAnimation on the explanation.
     */
    Animation leftAnimation, rightAnimation, upAnimation, bounceAnimation;
    /**
     * correctCount and wrongCount tally the first scored tap per question, and currentIndex is the
     * array position on screen. endIndex is the block's last position, answered is 0 until the
     * current question is scored and 1 after, and questionNumber is the 1-based counter shown as
     * "n/10". Because these fields are static, they survive finish() and re-creation, which is why
     * onBackPressed resets them.
     */
    public static int correctCount = 0, wrongCount = 0, currentIndex = 0, answered = 0, endIndex = 0, questionNumber = 1;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every id looked up below, because findViewById returns null for a
        // missing id and the later calls on that view would throw.
        setContentView(R.layout.activity_quiz);

        // Full Screen Mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Banner ad
        adContainer = findViewById(R.id.adView);
        // The container stays hidden until the listener's onAdLoaded() callback shows it.
        // onAdFailedToLoad() hides it again, so no empty space is left when nothing loads.
        adContainer.setVisibility(View.GONE);

        // The unit id comes from a string resource. The size comes from computeAdSize, which bases
        // the banner on the screen width in dp.
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdSize(computeAdSize());
        adContainer.addView(adView);

        // The listener is attached before the consent request starts, so an ad load triggered from
        // onConsentDone always reports to it, even if the callback arrives at once.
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

        // No request is made here. loadAdRequest runs only when ConsentGatherer.requestConsent
        // invokes onConsentDone.
        ConsentGatherer.requestConsent(this, this::onConsentDone);

        // Setting QUIZ Layout
        counterText = findViewById(R.id.counter);
        questionText = findViewById(R.id.question);
        examText = findViewById(R.id.exam);
        // Forces the exam-source line on, whatever visibility the layout gives it, because every
        // question shows its examSources entry there.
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

        // Entry animations for the first question; onNextClicked replays the same set each time it
        // advances.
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
        // Each level owns a block of ten consecutive positions: level 0 starts at 0 and level 3 at
        // 30. The block's first question is filled in straight away from all the parallel arrays.
        examText.setText(examSources[currentIndex]);
        questionText.setText(questions[currentIndex]);
        optionA.setText(optionsA[currentIndex]);
        optionB.setText(optionsB[currentIndex]);
        optionC.setText(optionsC[currentIndex]);
        optionD.setText(optionsD[currentIndex]);
        // endIndex is 9 past the block start, so with level 3 the quiz covers positions 30 through
        // 39 inclusive.
        endIndex = currentIndex + 9;
    }

    /**
     * Runs whenever ConsentGatherer invokes it and makes exactly one ad request. The listener
     * passed in is not read.
     */
    private void onConsentDone(ConsentUpdateListener consentUpdateListener) {
        loadAdRequest();
    }

    /**
     * Moves to the next question of the block only after the current one has been scored. When the
     * last position of the block is on screen, the click opens the result screen instead.
     */
    private void onNextClicked(View view) {
        // For example, with block 30 to 39, a click on position 38 moves to 39 and sets the
        // counter to 10/10. The next click, on 39, fails this test and goes to the result screen.
        if (currentIndex < endIndex){
            // answered stays 0 until an option handler scores the question, so here Next only
            // shows a toast and leaves the screen unchanged.
            if(answered==0) Toast.makeText(getApplicationContext(),"Choose Your Answer",Toast.LENGTH_SHORT).show();
            else {
                // currentIndex and questionNumber move together, so the counter always equals the
                // position minus the block start plus one.
                currentIndex++;
                questionNumber += 1;
                // The counter view is looked up again here. The field is otherwise assigned only
                // in onCreate, and the same view is returned both times.
                counterText = findViewById(R.id.counter);
                counterText.setText(questionNumber+"/10");
                // Hiding and clearing the explanation removes the previous question's text before
                // the new question appears.
                solutionText.setVisibility(View.INVISIBLE);
                solutionText.setText("");
                // Re-enables the options that the option handler disabled when it scored the
                // previous question.
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);
                examText.setText(examSources[currentIndex]);
                questionText.setText(questions[currentIndex]);
                optionA.setText(optionsA[currentIndex]);
                optionB.setText(optionsB[currentIndex]);
                optionC.setText(optionsC[currentIndex]);
                optionD.setText(optionsD[currentIndex]);
                // Restores the neutral drawable, removing the correct and wrong colours left from
                // the previous answer.
                optionA.setBackgroundResource(R.drawable.options);
                optionB.setBackgroundResource(R.drawable.options);
                optionC.setBackgroundResource(R.drawable.options);
                optionD.setBackgroundResource(R.drawable.options);
                // Cleared so that the first tap on the new question is scored.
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
            // finish removes the quiz from the back stack, so Back from the results does not
            // return to a finished quiz. The static counters are not reset here.
            finish();
        }
    }

    /**
     * Handles a tap on option A. It first shows the explanation, then compares the answer key with
     * "a": on a match A turns correct, otherwise A turns wrong and the keyed option turns correct.
     * For example, with key "c", wrongCount goes up by 1, A gets the wrong drawable and C gets the
     * correct drawable.
     */
    private void checkOptionA(View view) {
        // "_" marks a question with no explanation. GONE also removes the panel's space from the
        // layout.
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            // The explanation is placed under a fixed heading, and upAnimation slides the panel
            // into view.
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }

        // A key outside "a" to "d" matches no case. Nothing is then scored or coloured and
        // answered stays 0, so Next keeps prompting on that question.
        switch (answerKeys[currentIndex]){
            case "a":
                // The answered guard limits scoring to one tap per question. All four options are
                // disabled in the same step, so no further tap reaches a handler until
                // onNextClicked re-enables them.
                if (answered == 0) {
                    answered = 1;
                    correctCount += 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                // The toast and the background change sit outside the guard, so they run on every
                // call to this branch.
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
     * Same flow as checkOptionA, with B as the tapped option: the key "b" is scored correct, and
     * any other key colours B wrong and the keyed option correct.
     */
    private void checkOptionB(View view) {
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }

        // The colour and score rules are the same as in checkOptionA; only the option marked wrong
        // changes to B.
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

    /**
     * Same flow as checkOptionA, with C as the tapped option: the key "c" is scored correct, and
     * any other key colours C wrong and the keyed option correct.
     */
    private void checkOptionC(View view) {
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }

        // For example, with key "a", a tap on C raises wrongCount once, gives C the wrong drawable
        // and gives A the correct drawable.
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

    /**
     * Same flow as checkOptionA, with D as the tapped option: the key "d" is scored correct, and
     * any other key colours D wrong and the keyed option correct.
     */
    private void checkOptionD(View view) {
        if (explanations[currentIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + explanations[currentIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }

        // Only the "d" case raises correctCount; every other key raises wrongCount, each inside
        // the answered guard.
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

    /**
     * Builds plain text from the views rather than the arrays, so it shares exactly what is
     * displayed. The question comes first, then options labelled [A] to [D], then a blank line and
     * the weblink string. The chooser lets the user pick any app that accepts ACTION_SEND text.
     */
    private void shareQuestion(View view) {
        Intent shareintent = new Intent(Intent.ACTION_SEND);
        shareintent.setType("text/plain");
        // The subject is the app name; the empty-string concatenation only produces a String.
        shareintent.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
        String shareMessage = getString(R.string.weblink);
        String shareQuestion = questionText.getText()+"\n[A] "+optionA.getText()+"\n[B] "+optionB.getText()+"\n[C] "+optionC.getText()+"\n[D] "+optionD.getText();
        shareMessage = shareQuestion + "\n\n" + shareMessage;
        shareintent.putExtra(Intent.EXTRA_TEXT,shareMessage);
        startActivity(Intent.createChooser(shareintent,"Share It :--"));
    }

    /**
     * setPackage pins the intent to the WhatsApp package, so no chooser appears. The message body
     * is laid out the same way as in shareQuestion, without a subject.
     */
    private void shareOnWhatsapp(View view) {
        Intent shareintent = new Intent(Intent.ACTION_SEND);
        shareintent.setType("text/plain");
        shareintent.setPackage("com.whatsapp");
        String shareMessage = "";
        String shareQuestion = questionText.getText()+"\n[A] "+optionA.getText()+"\n[B] "+optionB.getText()+"\n[C] "+optionC.getText()+"\n[D] "+optionD.getText();
        shareMessage = shareQuestion + "\n\n" + getString(R.string.weblink);
        shareintent.putExtra(Intent.EXTRA_TEXT,shareMessage);
        // If the pinned package is not installed, startActivity throws ActivityNotFoundException.
        // The catch reports it with a toast instead of crashing the activity.
        try {
            startActivity(shareintent);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Whatsapp app not installed in your phone ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Divides the width in pixels by the display density to get the width in dp. For example, 1080
     * px at density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSizeHelper computeAdSize() {
        // Screen width in dp
        int adWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return AdSizeHelper.forWidth(this, adWidth);
    }

    /**
     * Builds a request with default builder settings and loads it into adView; the outcome arrives
     * at the listener set in onCreate.
     */
    private void loadAdRequest(){
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Clears the static score, position, answered flag and counter so that the next quiz starts
     * from zero. endIndex is left as it is because onCreate recomputes it together with
     * currentIndex.
     */
    @Override
    public void onBackPressed() {
        currentIndex = 0;
        correctCount = 0;
        wrongCount = 0;
        answered = 0;
        questionNumber = 1;

        // super.onBackPressed is not called: the main screen is started and this activity
        // finished instead.
        Intent intent = new Intent(getApplicationContext(), prev_chemistry_main.class);
        startActivity(intent);
        finish();
    }
}
