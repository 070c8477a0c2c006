/*
 * Runs a ten-question multiple-choice round from parallel arrays of exam labels, questions, four
 * option columns, answer keys and explanations, all indexed by the static questionIndex. onCreate
 * reads the set chosen on prev_geo_main, shows that set's first question and binds the buttons. A
 * banner ad is requested only after the consent callback. Each option handler compares its own
 * letter with the key, colours the picked and correct views, shows any explanation, and on a
 * question's first pick sets answered and raises correctCount or wrongCount. onNextClick advances
 * only once answered is set, and after the set's last index opens prev_geo_result.
 */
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

import app.BaseActivity;

import ads.AdLoadError;
import ads.AdRequest;
import ads.AdSizeHelper;
import ads.BannerAdListener;
import ads.BannerAdView;
import ads.ConsentGatherer;

// Two string tables: the exam source and year label for each question, and the answer letter for each question.
public class prev_geo_quiz extends BaseActivity {
    /**
     * Indexed by questionIndex in step with questions, the option arrays, answers and solutions,
     * so entry i labels question i; onCreate and onNextClick copy it into examText unchanged,
     * including its mixed spacing and letter case.
     */
    String[] exams = new String[]{"RRB 2003", "UPPCS, 2013", "CDS 2016", "UPPCS 2013", "UPPCS, 2013", "SSC, 2012", "RAS/RTS, 2013", "SSC, 2003", "UPPCS, 2008", "SSC 2014", "UPPCS, 2007", "JPSC, 2013", "UPPCS, 2013", "SSC, 2004", "UPPCS, 2010", "SSC, 2004", "SSC, 2013", "RRB Gr. D, 2003", "RRB 2003", "RRB 2005", "SSC 2011", "MPPSC 2010", "SSC 2012", "SSC 2013", "SSC 2011", "RRB 2003", "NDA 2018", "MPPSC 1991", "SSC 2013", "SSC CPO SI, 2012", "SSC, 2012", "APFC 2015", "RRB ASM/GG 2004", "UPPCS, 2009", "RRB ASM/GG, 2005", "NDA/NA, 2011", "SSC, 2012", "JPSC, 2011", "UPPCS, 2013", "Bihar SSC, 2011", "RRB ASM, 2003", "BPSC, 2011", "RRB TC, 2003", "SSC 2017", "RRB 2002", "RRB 2005", "SSC 2013", "UPPCS 2013", "SSC 2011", "SSC 2011", "UPPCS 2011", "UPPCS, 1993; RAS/RTS, 2010", "UPPCS, 2007", "UPPCS 1998", "SSC, 2011", "RRB 2018", "RRB ASM/GG, 2003", "SSC 2017", "SSC, 2012", "UPPCS, 2013", "MPPSC 2014", "RRB 2003", "SSC 2011, 2013", "UPPCS, 2015", "SSC, 2002", "UPPCS 2009", "UPPCS, 2009", "MPPSC, 2009", "IPSC 2011", "SSC 2013", "SSC 2013", "RRB 2003", "MPPSC 1995", "RRB 2003", "IAS 2007", "UPPCS 2010", "SSC, 2013", "SSC 2016", "UPPCS 2016", "IAS 2003", "MPPSC, 2008", "UPPCS, 2007", "SSC 2017", "RRB TC 2002, ASM/GG 2004", "UPPCS, 2001", "SSC, 2004", "UPPCS, 2013", "SSC, 2002", "SSC, 2012", "JPSC, 2011", "BSSC 2018", "UPPCS, 2013", "SSC, 2012", "SSC 2011", "SSC 2011", "SSC 2011", "RRB 2005", "RRB 2003", "BPSC 2011", "CDS 2004", "RRB 2002", "IAS, 2008", "UPPCS, 1991", "UPPCS, 2001", "RRB 2004", "UPPCS, 2011", "SSC, 2010, 2013", "SSC, 2013", "SSC, 2013", "SSC 2014", "RRB ASM/GG 2005", "UPPCS, 2009", "BPSC, 1995", "JPSC, 2013", "SSC, 1999", "UPPCS 2015", "IAS, 2004", "BPSC, 1994", "UPPCS 2013", "SSC 2013", "RRB 2004", "UPPCS 2013", "SSC 2016", "NDA 2011", "MPPSC, 2009", "SSC 2013", "BPSC, 2001", "SSC 2016", "ssc 2014", "RAS 2008", "SSC, 2011", "RAS/RTS, 2011", "IAS 2006", "BPSC, 2008", "JPSC, 2011", "UPPCS 2014", "RRB Gr. D, 2003", "SSC, 2011", "UPPCS, 2015", "UPPCS 2015", "RRB TA, 2002", "BPSC, 2001", "RRB TA, 2002", "IAS 1998", "IAS 2009", "SSC 2011", "UPPCS 1991", "SSC 2001", "IBPS 2011", "RAS/RTS, 2010", "RRB 2004", "SSC, 2011", "RRB 2005", "SSC, 2011", "SSC 2017", "BPSC, 2004", "RRB GG, 2002", "BPSC, 2002; RRB GG, 2002", "UPPCS, 2009", "SSC, 2013", "UPPCS, 2009", "SSC, 2013", "BPSC, 1995", "SSC, 2010", "BPSC, 1996", "BPSC, 1998", "EPFO 2016", "RRB ASM, 2002", "SSC 2013", "MPPSC 2009", "RAS 2008", "CDS 2019", "RRB 2004", "UPPCS 2009", "RRB NTPC 2016", "IAS, 1994", "IAS 2003", "BPSC 2011", "UPPCS 2007", "UPPCS, 2010", "RRB ASM/GG 2004", "UPPCS, 2013", "IAS, 2008", "UPPCS, 2013", "SSC, 2011", "IAS, 2009", "RRB ASM, 2002", "UPPCS 2015", "UP TET, 2011", "BPSC 2014", "RRB GG, 2003", "SSC, 2013", "BPSC 2014", "SSC 2010", "UPPCS 1995", "UPPCS 2013", "NDA 2011", "BPSC, 2011", "BPSC 2008", "IAS, 2003", "SSC, 2013", "SSC 2010", "CDS 2017", "UPPCS, 2011", "BPSC, 1994", "CgPSC, 2012", "ssc 2015", "MPPSC, 2010", "UPPCS 2015", "UPPCS, 2013", "SSC 2015", "UPPCS, 2008", "SSC, 2002", "RRB Loco Pilot, 2002", "SSC 2014", "BPSC 2014", "RRB ASM/GG, 2004", "MPPSC 2014", "RRB 2002", "CDS 2018", "MPPSC 2009", "RRB 2003", "JPSC 2011", "IAS 2007", "RRB 2003", "UPPCS, 2012", "RRB 2002", "SSC 2013", "UPPCS, 1998", "UPPCS 2013", "SSC 2016", "uppcs 2016", "UPPCS 2016", "RRB 2018", "UPPCS, 2011", "RRB ASM/GG, 2005", "UPPCS 2015", "SSC 2017", "UPPCS, 2013", "RRB ASM/GG, 2003", "UPPCS 2014", "SSC, 2011", "BPSC, 2001", "IAS 2009", "JPSC 2011", "RRB 2003", "RRB 2004", "SSC 2011", "BPSC 2008", "RRB 2012", "BPSC, 2004", "UPPCS, 2008", "UPPCS 1992", "SSC, 2012", "MPPSC 2010, BPSC 2011", "MPPSC, 2009", "SSC, 2013", "CgPSC, 2012", "UP TET, 2011", "JPSC, 2013", "BPSC, 2006, 2011", "BPSC, 1999", "UPPCS, 2012", "IAS, 2007", "SSC, 2011", "IAS, 1997", "NDA/NA, 2011", "UPPCS 2002", "SSC 2013", "SSC 2011", "RRB 2005", "UPPCS 2013", "RRB NTPC 2016", "UPPCS, 2011", "SSC 2017", "SSC, 2011", "UPPCS, 1993", "IAS, 2007", "SSC, 2012", "UPPCS, 2000", "UPPCS, 2013", "BPSC, 2002", "SSC, 2013", "BPSC, 1998", "SSC, 2010", "RRB ASM/GG, 2005", "UPPSC, 1991; MPPSC, 1993, 1995, 2009", "SSC, 1999, 2012", "UPPCS 2014", "UPPCS, 2014", "UPPCS, 2008", "UPPCS, 2015", "RRB 2003", "SSC 2013", "RRB 2004", "RRB 2003", "RRB 2003", "NDA 2017", "SSC 2016", "SSC 2013", "UPPCS, 2000", "SSC 2017", "UPPCS 2016", "UPPCS, 2001", "UPPCS 2008", "IAS, 1996", "NDA/NA, 2011", "RRB ASM/GG, 2004", "UPPCS 2015", "SSC, 2011", "SSC, 2011", "MPPSC 2014", "UPPCS, 2013", "RRB Gr. D, 2003", "SSC 2003, RRB ASM/GG 2005", "CgPSC, 2012", "UPPCS, 2009", "SSC 2000", "RRB 2005", "SSC 2011", "IAS 2007", "SSC 2012", "RRB 2003", "UPPCS, 1994", "BPSC 2011", "SSC 2016", "CDS 2016", "UPSC, 2013", "SSC 2014", "BPSC 2008", "UPPCS, 2012", "UPPCS, 2007", "SSC, 2013", "UPPCS 2016", "RRB Loco Pilot, 2002", "SSC 2014", "SSC, 2004", "RRB ASM, 2005", "RRB ASM/GG 2005", "MPPSC 2018", "SSC, 2011", "UPPCS, 1994", "RRB 2003", "SSC 2011", "MPPSC 2010", "SSC 2012", "SSC 2017", "IAS 1997", "UPPCS, 2009", "SSC 2012", "IAS, 2008", "UPPCS, 2012", "IAS, 1994", "IAS 2000", "RRB 2018", "IAS, 1993", "UPPCS 2014", "JPSC, 2011", "SSC, 2004", "SSC, 2013", "BPSC, 1994", "SSC 2017", "RRB 2004", "UPPCS, 2007", "SSC, 2003", "APFC 2015", "RRB ASM/GG 2005, SSC 2013", "NDA 2011", "UP TET 2011", "SSC 2012", "RRB 2004", "SSC 2010", "RRB NTPC 2016", "RRB 2003", "UPPCS 2013", "RRB 2002", "BSSC  2018", "SSC, 2012", "BSSC 2018", "JPSC 2011", "RRB ASM/GG, 2004", "BPSC, 1998", "MPPSC 2015", "RRB 2005", "BPSC, 2005", "SSC, 2011", "SSC, 2002", "SSC 2015", "UPPCS 2015", "SSC 2015", "SSC, 2015", "BSSC 2015", "MPPSC 2010", "RRB 2002", "MPPSC 1998", "NDA 2018", "UPPCS 2013", "CDS 2019", "UPPCS, 1995", "IPSC 2013", "SSC, 2011", "IAS, 2008", "UPPCS, 1999", "UPPCS, 2013", "RAS/RTS, 2010", "SSC, 2013", "Utt. PCS, 2002", "JPSC, 2013", "MPPSC, 2018", "BPSC, 2008", "UPPCS, 2013", "MPPSC, 2014", "SSC, 2003", "SSC, 2013", "UPPCS 2015", "SSC, 2010", "ssc 2014", "NDA 2011", "SSC 2013", "UPPCS 2000", "RRB 2005", "RRB NTPC 2016", "RRB 2018", "UPPCS 201\u0968", "IAS, 2003", "MPPSC, 2009", "RRB 2004", "UPPCS, 2013", "BPSC, 1994", "UPPCS, 2012", "UKPCS 2016", "MPPSC, 2015", "SSC, 2011", "IAS, 2008", "BPSC, 2001", "RRB ASM/GG, 2005", "SSC, 2011", "UPPCS 2014", "SSC, 2010", "EPPO 2016", "SSC, 2002", "SSC  2015", "RAS 2012", "BPSC, 2011", "UPSC 2018", "RRB 2005", "BPSC 2006", "UPPCS 2009", "BSSC 2018", "RAS/RTS, 2010", "SSC 2017", "UKPCS 2016", "SSC, 2011", "JPSC, 2011", "SSC 2015", "SSC CPO SI, 2010", "SSC, 2011", "SSC, 2012", "UPSC 2015", "UPPCS, 2013", "BPSC, 2001", "BSSC, 2015", "RRB TC, 2003", "UPPCS 2013", "JPSC, 2011", "UPPCS 2014", "UPPSC 2018", "SSC 2013", "SSC 2013", "SSC 2013", "IAS 1994", "SSC 2004", "UPPCS 2009", "SSC 2017", "SSC 2016", "RRB 2002", "BPSC 2011", "UPPCS 2010", "SSC, 2015", "IAS, 1997", "UPPCS, 2009", "UPPCS 2016", "BPSC, 1995", "BPSC, 1995", "SSC, 2012", "SSC, 2010", "SSC 2014", "JPSC, 2011", "BPSC, 2005; SSC, 2012", "UPPCS, 2013", "SSC, 2013", "RRB ASM, 2002", "SSC 2013", "UPPCS 1998", "IPSC 2013", "SSC 2011", "BPSC, 2011", "SSC 2011", "RAS 2010", "UPPCS, 2012"};
    /**
     * Each key must be exactly "a", "b", "c" or "d" in lower case, since every option handler
     * switches on it by string equality; a key matching no case leaves answered at 0, changes no
     * counter and colours no option, so Next keeps asking for an answer on that question.
     */
    String[] answers = new String[]{"d", "c", "a", "a", "a", "c", "c", "b", "d", "a", "d", "a", "a", "a", "b", "d", "c", "b", "c", "c", "a", "c", "c", "c", "d", "d", "d", "a", "a", "b", "c", "b", "a", "b", "d", "d", "c", "c", "d", "d", "b", "a", "b", "b", "d", "c", "d", "a", "c", "a", "d", "c", "d", "d", "a", "b", "c", "c", "a", "b", "b", "a", "b", "c", "b", "d", "c", "c", "c", "a", "a", "a", "d", "a", "a", "c", "a", "c", "c", "a", "a", "b", "c", "c", "d", "d", "b", "b", "c", "a", "c", "d", "d", "c", "d", "d", "a", "c", "b", "d", "a", "c", "a", "a", "c", "b", "a", "d", "a", "b", "d", "a", "b", "b", "d", "a", "a", "d", "a", "d", "b", "a", "a", "b", "b", "d", "a", "c", "b", "b", "a", "a", "b", "a", "c", "c", "d", "d", "c", "d", "b", "c", "a", "b", "c", "b", "b", "a", "b", "a", "b", "b", "c", "a", "c", "b", "b", "d", "c", "b", "a", "a", "a", "a", "c", "d", "a", "d", "a", "a", "c", "d", "c", "c", "d", "c", "d", "b", "b", "b", "d", "c", "b", "a", "a", "b", "b", "d", "d", "b", "b", "d", "d", "a", "c", "c", "a", "d", "d", "a", "a", "d", "c", "d", "b", "b", "a", "a", "b", "c", "a", "c", "b", "a", "b", "c", "b", "b", "b", "a", "d", "a", "a", "c", "c", "b", "a", "d", "b", "a", "a", "d", "c", "a", "a", "c", "d", "c", "a", "c", "a", "c", "d", "c", "d", "c", "d", "a", "b", "a", "c", "c", "b", "b", "a", "c", "c", "b", "b", "a", "c", "d", "c", "c", "a", "d", "b", "a", "a", "d", "c", "a", "b", "b", "b", "b", "a", "d", "b", "c", "b", "c", "a", "d", "a", "d", "b", "d", "b", "c", "d", "a", "a", "d", "a", "c", "c", "c", "b", "d", "d", "a", "c", "c", "b", "b", "b", "c", "a", "a", "b", "c", "a", "b", "a", "d", "c", "d", "d", "a", "a", "d", "a", "d", "a", "b", "c", "c", "a", "a", "a", "b", "b", "a", "d", "c", "b", "b", "c", "d", "d", "d", "a", "d", "d", "a", "b", "c", "d", "a", "b", "a", "a", "c", "d", "d", "d", "a", "b", "a", "c", "c", "d", "a", "b", "b", "c", "b", "b", "c", "b", "d", "d", "a", "a", "d", "a", "c", "b", "b", "c", "d", "d", "b", "d", "c", "b", "a", "c", "d", "c", "b", "b", "b", "d", "c", "d", "b", "d", "b", "d", "b", "a", "d", "d", "b", "d", "d", "c", "d", "b", "a", "d", "c", "a", "d", "a", "a", "d", "a", "c", "a", "a", "a", "d", "b", "c", "d", "d", "c", "b", "b", "a", "b", "c", "b", "b", "a", "b", "c", "b", "c", "d", "c", "d", "d", "d", "a", "a", "c", "c", "a", "a", "a", "d", "d", "a", "c", "c", "c", "b", "d", "b", "a", "d", "c", "c", "c", "b", "d", "d", "c", "c", "c", "d", "a", "b", "b", "c", "b", "c", "c", "c", "c", "c", "d", "d", "c", "d", "d", "b", "a", "b", "d", "b", "a", "b", "c", "b", "c"};

    // Placeholder wording; solutions holds the explanations, answers the keys.
    String[] questions = QuestionBank.questions(500);
    /**
     * The four option arrays are parallel: optionsA[i] to optionsD[i] fill the four option views
     * for question i, and the letter in answers[i] names which column is correct.
     */
    String[] optionsA = QuestionBank.options(500, "a");
    String[] optionsB = QuestionBank.options(500, "b");
    String[] optionsC = QuestionBank.options(500, "c");
    String[] optionsD = QuestionBank.options(500, "d");
    /**
     * Built from answers and read at the same indexes; every handler treats an entry equal to "_"
     * as having no explanation and hides solutionText instead of showing it.
     */
    String[] solutions = QuestionBank.explanations(answers);

    TextView optionA;
    TextView optionB;
    TextView optionC;
    TextView optionD;
    TextView questionText;
    /**
     * Looked up in onCreate and again in onNextClick; only onNextClick writes its text, so during
     * the first question it shows whatever the layout holds.
     */
    TextView counterText;
    /**
     * Stays INVISIBLE or GONE until an option handler finds a real explanation for the current
     * index; onNextClick blanks and hides it again.
     */
    TextView solutionText;
    TextView examText;
    ImageView nextButton;
    ImageView shareButton;
    ImageView whatsappButton;
    /**
     * The same Animation objects are started on two views each time, leftAnimation on options A
     * and C and rightAnimation on B and D.
     */
    Animation leftAnimation;
    Animation rightAnimation;
    Animation upAnimation;
    Animation bounceAnimation;
    /**
     * These counters are static, so they outlive this activity instance. onCreate sets
     * questionIndex and questionLimit but leaves answered, correctCount, wrongCount and
     * questionNumber alone. The only reset shown is in onBackPressed.
     */
    public static int questionIndex;
    /**
     * Used as a 0/1 flag for the current question: 0 until the first option is picked, 1 after;
     * onNextClick reads it to block advancing and sets it back to 0 when it moves on.
     */
    public static int answered;
    /**
     * Highest index the Next button may move to in the current set, nine above the set's first
     * index.
     */
    public static int questionLimit;
    /**
     * Raised only when the first pick on a question matches its key; a later call on the same
     * question skips the raise because answered is already 1.
     */
    public static int correctCount;
    /**
     * Rises only when the first pick on a question is wrong. A correct
     * first pick raises correctCount instead, so one of the two goes up per question.
     */
    public static int wrongCount;
    /**
     * Numerator of the "/10" counter; onNextClick raises it together with questionIndex, so it
     * tracks the position inside the set only when it starts at 1, which onBackPressed restores.
     */
    public static int questionNumber =1;
    /**
     * Created in onCreate and placed in adContainer; loadAd asks it for content once consent
     * gathering has called back.
     */
    private BannerAdView adView;
    /**
     * Holds the banner and stays GONE until the listener reports a loaded ad, so no empty space
     * shows while loading or after a failure.
     */
    private FrameLayout adContainer;
    /**
     * Converts the screen width from pixels to density-independent units for forWidth; for example
     * 1080 px at density 2.75 gives 392.7, cut to 392 by the int cast.
     */
    private AdSizeHelper createAdSize() {
        float density = getResources().getDisplayMetrics().density;
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        int adWidth = (int) (widthPixels / density);
        return AdSizeHelper.forWidth(this, adWidth);
    }

    /**
     * Builds the screen in this order: layout and window flag, banner and consent request, view
     * lookups, animations, click bindings, then the first question of the selected set.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        // Applies the fullscreen window flag after the layout is set, so this screen hides the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adContainer = findViewById(R.id.adView);
        // Hidden before the banner is added, so the container only appears through onAdLoaded.
        adContainer.setVisibility(View.GONE);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdSize(createAdSize());
        adContainer.addView(adView);
        // The listener only toggles the container: GONE on any load failure, VISIBLE on success,
        // logging each outcome under the "Banner" tag.
        adView.setAdListener(new BannerAdListener() {
            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        // The ad request is sent only from this callback, so loading waits until requestConsent has
        // reported back.
        ConsentGatherer.requestConsent(this, this::onInitialized);

        // Every lookup runs after setContentView, since findViewById searches the inflated
        // activity_quiz layout; an ID absent there leaves the field null and later calls on it
        // throw.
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

        // Loaded once and reused for every question, so onNextClick can restart them without
        // reloading.
        leftAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_left_two_right);
        rightAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_right_to_left);
        bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        upAnimation = AnimationUtils.loadAnimation(this, R.anim.downtoup);

        // Plays the entry animations for the first question; onNextClick repeats the same five
        // calls for each later one.
        optionA.startAnimation(leftAnimation);
        optionB.startAnimation(rightAnimation);
        optionC.startAnimation(leftAnimation);
        optionD.startAnimation(rightAnimation);
        questionText.startAnimation(bounceAnimation);

        // Each button is bound to a private method by method reference, so all click logic sits in
        // the handlers below.
        nextButton.setOnClickListener(this::onNextClick);
        optionA.setOnClickListener(this::onOptionAClick);
        optionB.setOnClickListener(this::onOptionBClick);
        optionC.setOnClickListener(this::onOptionCClick);
        optionD.setOnClickListener(this::onOptionDClick);
        shareButton.setOnClickListener(this::onShareClick);
        whatsappButton.setOnClickListener(this::onWhatsappClick);

        // Each set holds 10 questions, so the chosen set picks the first index
        int receivedValue = prev_geo_main.selectedSet;
        // For set 0 the else branch yields 0, the same as 0 * 10, so every set starts at ten times
        // its number: set 7 starts at index 70.
        questionIndex = (receivedValue != 0) ? receivedValue * 10 : receivedValue;
        // Shows the set's first question directly rather than through onNextClick, so no answered
        // check or counter update happens here.
        examText.setText(exams[questionIndex]);
        questionText.setText(questions[questionIndex]);
        optionA.setText(optionsA[questionIndex]);
        optionB.setText(optionsB[questionIndex]);
        optionC.setText(optionsC[questionIndex]);
        optionD.setText(optionsD[questionIndex]);
        // questionLimit is the last index of the set, so set 3 covers indexes 30 to 39. Next
        // advances only while questionIndex is below it: nine advances take questionNumber from 1 to
        // 10, matching the "/10" counter.
        questionLimit = questionIndex + 9;
    }
    /**
     * The consent status passed in is not inspected, so the banner request goes out whatever the
     * result.
     */
    private void onInitialized(consent.ConsentUpdateListener status) {
        loadAd();
    }
    /**
     * Moves forward one question or, at the end of the set, leaves for the result screen; it is
     * the only shown path that raises questionIndex after onCreate.
     */
    private void onNextClick(View view) {
        // With set 3, questionIndex is 30 to 38 here and each click adds one; at 39 the test fails
        // and the else branch opens the result screen, whether or not question 39 was answered.
        if (questionIndex < questionLimit) {
            // Blocks skipping an unanswered question: nothing changes except the prompt toast.
            if (answered == 0) {
                Toast.makeText(getApplicationContext(), "Choose Your Answer", Toast.LENGTH_SHORT).show();
            } else {
                // Both values move by one together, keeping the array position and the counter in
                // step.
                questionIndex++;
                questionNumber++;
                // Fetches the counter view again before writing it; it is the same view found in
                // onCreate.
                counterText = findViewById(R.id.counter);
                // After the first advance this shows "2/10"; the denominator is fixed at 10 to
                // match the set size.
                counterText.setText(questionNumber+ "/10");
                // Clears the last explanation so it does not show over the new question before an
                // option is picked.
                solutionText.setVisibility(View.INVISIBLE);
                solutionText.setText("");
                // Re-enables the options that the first pick on the last question disabled.
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);
                // Loads all six texts for the new index from the parallel arrays.
                examText.setText(exams[questionIndex]);
                questionText.setText(questions[questionIndex]);
                optionA.setText(optionsA[questionIndex]);
                optionB.setText(optionsB[questionIndex]);
                optionC.setText(optionsC[questionIndex]);
                optionD.setText(optionsD[questionIndex]);
                // Restores the neutral background, undoing the correct and wrong colours left by
                // the last pick.
                optionA.setBackgroundResource(R.drawable.options);
                optionB.setBackgroundResource(R.drawable.options);
                optionC.setBackgroundResource(R.drawable.options);
                optionD.setBackgroundResource(R.drawable.options);
                answered = 0;//reset answered variable here!!
                // Replays the same entry animations as onCreate for the new question.
                optionA.startAnimation(leftAnimation);
                optionB.startAnimation(rightAnimation);
                optionC.startAnimation(leftAnimation);
                optionD.startAnimation(rightAnimation);
                questionText.startAnimation(bounceAnimation);
            }
        } else {
            // Opens prev_geo_result and finishes this activity, so Back from the result screen
            // does not return here; the static counters keep their values after this activity
            // ends.
            Intent resultIntent = new Intent(getApplicationContext(), prev_geo_result.class);
            startActivity(resultIntent);
            finish();
        }
    }

    /**
     * Handles a tap on option A: shows the explanation, then compares "a" with the key; a match
     * gives A the correct drawable and counts a correct answer, otherwise A gets the wrong
     * drawable and the keyed option the correct one.
     */
    private void onOptionAClick(View view) {
        // An explanation of "_" means none exists, so the view is taken out of the layout with
        // GONE instead of showing an empty heading.
        if (solutions[questionIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            // Puts a fixed heading line before the explanation and slides the view up into sight.
            solutionText.setText("व्याख्या :-\n" + solutions[questionIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }
        // The case is the correct letter, not the tapped one; in this handler the tapped option is
        // always A.
        switch (answers[questionIndex]) {
            case "a":
                // Only the first pick counts: after it answered is 1 until onNextClick clears it,
                // so a second call on the same question changes neither counter.
                if (answered == 0) {
                    answered = 1; // answered variable will now continue with value 1 until when next button is clicked.
                    correctCount++;
                    // Disables all four options so a further tap cannot repaint over the first
                    // verdict.
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                // The toast and colouring sit outside the answered check, so they repeat on any
                // further call even though the counters do not.
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            // Key "b": the tap on A is wrong, so wrongCount rises and B is painted correct beside
            // A's wrong background.
            case "b":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                // Paints A wrong and the keyed option correct; the other two keep the neutral
                // background set by onNextClick.
                optionA.setBackgroundResource(R.drawable.wrong);
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            // Keys "c" and "d" follow the same pattern, differing only in which view gets the
            // correct background.
            case "c":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionA.setBackgroundResource(R.drawable.wrong);
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * This handler checks the same keys for the "b" view (optionB). Only case "b" raises
     * correctCount.
     */
    private void onOptionBClick(View view) {
        // Same explanation step as option A; it runs before the key check, so the explanation
        // shows whether the pick is right or wrong.
        if (solutions[questionIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + solutions[questionIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }
        // Example: with key "d", tapping B raises wrongCount on the first pick, paints B wrong and
        // D correct, and disables all four options.
        switch (answers[questionIndex]) {
            case "a":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionB.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                // Matching case: counts one correct answer and paints only B, since no other
                // option needs marking.
                if (answered == 0) {
                    answered = 1;
                    correctCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();

                optionB.setBackgroundResource(R.drawable.wrong);
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionB.setBackgroundResource(R.drawable.wrong);
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }
    /**
     * This handler checks the same keys for the "c" view (optionC). Only case "c" raises
     * correctCount.
     */
    private void onOptionCClick(View view) {
        if (solutions[questionIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + solutions[questionIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }
        // For key "a", tapping C paints C wrong and A correct, and raises wrongCount if this is
        // the question's first pick.
        switch (answers[questionIndex]) {
            case "a":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionC.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionC.setBackgroundResource(R.drawable.wrong);
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    correctCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                // Only C is painted; the other three keep the neutral background.
                optionC.setBackgroundResource(R.drawable.correct);
                break;

            case "d":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionC.setBackgroundResource(R.drawable.wrong);
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * This handler checks the same keys for the "d" view (optionD). Only case "d" raises
     * correctCount.
     */
    private void onOptionDClick(View view) {
        // Explanation step identical to the other three handlers, keyed by the shared static
        // questionIndex.
        if (solutions[questionIndex].equals("_")) {
            solutionText.setVisibility(View.GONE);
        } else {
            solutionText.setText("व्याख्या :-\n" + solutions[questionIndex]);
            solutionText.setVisibility(View.VISIBLE);
            solutionText.startAnimation(upAnimation);
        }
        // Here the correct background is set before the wrong one; the two calls touch different
        // views, so the order changes nothing on screen.
        switch (answers[questionIndex]) {
            case "a":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionA.setBackgroundResource(R.drawable.correct);
                optionD.setBackgroundResource(R.drawable.wrong);
                break;
            case "b":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionB.setBackgroundResource(R.drawable.correct);
                optionD.setBackgroundResource(R.drawable.wrong);
                break;
            case "c":
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionC.setBackgroundResource(R.drawable.correct);
                optionD.setBackgroundResource(R.drawable.wrong);
                break;
            case "d":
                // Matching key "d" is the only case in this handler that raises correctCount, and
                // only on the first pick.
                if (answered == 0) {
                    answered = 1;
                    correctCount++;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT)
                        .show();
                optionD.setBackgroundResource(R.drawable.correct);
                break;
        }
    }

    /**
     * Shares the question as plain text through the system chooser, so the user picks any app that
     * accepts ACTION_SEND.
     */
    private void onShareClick(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
        String shareMessage = getString(R.string.weblink);
        // Reads the text now in the views rather than the arrays, so it shares exactly what is on
        // screen: the question, then lines "[A] ..." to "[D] ...", then the link string after a
        // blank line.
        String shareMCQQuestions = questionText.getText() + "\n" + "[A] " + optionA.getText() + "\n" + "[B] "+ optionB.getText()+ "\n" + "[C] "+ optionC.getText() + "\n" + "[D] " + optionD.getText();
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMCQQuestions + "\n\n" + shareMessage);
        startActivity(Intent.createChooser(sendIntent, "Share It :--"));
    }

    /**
     * Sends the same text as onShareClick straight to one messaging app's package instead of the
     * chooser.
     */
    private void onWhatsappClick(View view) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        // setPackage limits the intent to that single package, so if it is not installed
        // startActivity throws ActivityNotFoundException, caught below.
        whatsappIntent.setPackage("com.whatsapp");
        String shareMCQQuestions = questionText.getText() + "\n" + "[A] " + optionA.getText() + "\n" + "[B] "+ optionB.getText()+ "\n" + "[C] "+ optionC.getText() + "\n" + "[D] " + optionD.getText()+ "\n" + "\n" +  getString(R.string.weblink);
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareMCQQuestions);
        try {
            startActivity(whatsappIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            // Reports the missing app with a toast instead of letting the exception end the
            // activity.
            Toast.makeText(getApplicationContext(), "Whatsapp app not installed in your phone ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a request with no extra parameters and starts loading; the listener set in onCreate
     * handles the outcome.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        adView.loadAd(adRequest);
    }
    /**
     * Back ends the round: index, counters and flag return to their starting values, so a round
     * begun after Back starts from zero, then prev_geo_main opens again.
     */
    @Override
    public void onBackPressed() {
        questionIndex = 0;
        correctCount = 0;
        wrongCount = 0;
        // questionLimit is left as it is; onCreate recomputes it from the chosen set.
        answered = 0;
        questionNumber = 1;
        Intent intent = new Intent(getApplicationContext(), prev_geo_main.class);
        // Finishing right after starting the menu removes this screen from the back stack.
        startActivity(intent);
        finish();
    }
}
