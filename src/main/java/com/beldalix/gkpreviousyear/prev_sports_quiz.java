/*
 * Runs one ten-question multiple-choice set of Hindi sports questions. Each question's text, four
 * option texts, answer letter, explanation and exam label are read from parallel arrays at one
 * shared index. onCreate picks where the set starts from prev_sports_main.selectedLevel, fills the
 * views and wires the click handlers. Each option handler scores only the first pick, shows the
 * explanation and colours the chosen and correct options, while onNextClick moves to the next
 * question until endIndex and then opens prev_sports_result. Progress and score sit in public
 * static counters that outlive the activity instance, and onBackPressed resets them before
 * returning to prev_sports_main.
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

import ads.BannerAdListener;
import ads.AdRequest;
import ads.AdSizeHelper;
import ads.BannerAdView;
import ads.AdLoadError;
import ads.ConsentGatherer;

/**
 * Plays one 10-question set from parallel arrays (questions, optionsA, optionsB, optionsC,
 * optionsD, answerKeys, solutions, examSources). All of them are read at the same index, so each
 * must hold at least endIndex + 1 entries.
 *
 * Holds the data for one quiz screen as three position-matched arrays: optionsD, examSources and
 * answerKeys. Entry i of each array belongs to the same item, so inserting, removing or reordering
 * an entry in one array means making the same change at the same position in the other two.
 * Otherwise every later item shows the wrong exam label or is marked against the wrong letter. The
 * fields are package-private, non-final instance arrays, so each activity instance builds its own
 * copy, and code in the same package can replace or edit them. All content is fixed in the source,
 * so changing the quiz means editing these literals and rebuilding. None of it is loaded at
 * runtime.
 */
public class prev_sports_quiz extends BaseActivity{
    /**
     * Option A text for each question. onCreate and onNextClick copy the entry at currentIndex
     * into optionA, and onOptionAClick scores a tap on that view against answerKeys at the same
     * index. Like the other columns, an entry is tied to its question only by its position.
     */
    String[] optionsA = {
        "11", "बिलियडर्स", "सानिया मिर्जा - टेनिस", "तीरंदाजी", "इंदौर", "ऑस्ट्रेलियन ओपन", "गोल्फ", "बैडमिंटन", "क्रिकेट",
        "159.9 ग्राम से 163 ग्राम", "कोलकाता", "हॉकी", "बैडमिंटन", "बैडमिंटन", "सानिया मिर्जा",
        "सुनील गावस्कर", "मंसूर अली खान पटौदी", "अबिनव बिंद्रा-निशानेबा\u095bी", "शतरंज", "शतरंज", "लॉन टेनिस",
        "राइडर कप", "द्रोणाचार्य पुरस्कार", "2", "उसैन बोल्ट", "क्रिकेट से ", "संतोष ट्राफी से",
        "बॉक्सिंग", "कबड्डी", "द \u095e्लाइंग सिख", "इंग्लैंड", "कबड्डी", "सानिया मिर्जा - टेनिस",
        "बैडमिंटन से ", "1916 ई०", "15", "बेडमिंटन", "तैराकी", "बिलियर्डस", "रोइंग",
        "कुश्ती", "तैराकी से", "10", "गोल्फ", "बैडमिंटन", "कुश्ती", "बास्केटबॉल",
        "1912, स्टॉकहोम (स्वीडन)", "अर्जेंटीना", "पी. वी. सिन्धु", "निशानेबा\u095bी", "8 फूट", "कटक", "क्रिकेट", "हॉकी",
        "डाइव", "825 ई०पू०", "जीव मिल्खा सिंह-एथेलेटिक्स", "तीरंदाजी", "20", "हॉकी ", "रग्बी",
        "फिजी", "हॉकी", "गोल्फ", "4.74 से 5.51 ग्राम", "फ्रेंच ओपन,यु.एस.ओपन,विम्बल्डन", "मुक्केबाजी", "कुश्ती",
        "टेनिस", "54", "फुटबॉल", "आगा खान कप - फुटबॉल", "क्रिकेट", "स्कॉटलैंड", "दीपिका पल्लीकल",
        "क्रिकेट", "फुटबॉल", "फ्री स्टाइल", "बिलियर्ड्स", "टेनिस", "हॉफमैन कप - टेनिस",
        "टेनिस से ", "बेटटे डाम", "कबड्डी", "फुटबॉल", "यु.ए.ई.", "राहुल द्रवि\u095c",
        "वॉलीबॉल", "7,9,5,6", "सर्बिया", "स्नूकर", "8 गज", "डर्बी", "लॉन टेनिस",
        "सुनील गावस्कर", "आइस हॉकी", "5", "राहुल द्रवि\u095c", "बैडमिंटन", "यु.एस.ओपन",
        "घु\u095cदौ\u095c", "6", "शतरंज", "बैडमिंटन", "टेनिस",
        "पोलो", "पील्ड हॉकी", "9", "नौका चालन से", "तीरंदाजी",
        "राष्ट्रीय हॉकी प्रतियोगिता", "वाटर पोलो", "4", "तार गोला फेंक (हैमर थ्रो)", "हरभजन सिंह-कबड्डी", "टेनिस",
        "कानपूर", "हॉकी", "बैडमिंटन", "5",
        "असलम शेर खान को", "कबड्डी", "फुटबॉल", "शूटिंग", "कराची", "क्रिकेट",
        "60 मिनट", "रूस ", "रिंग", "40.195 किमी०",
        "बंगलोर", "डेविड कप", "क्रिकेट",
        "खेल विभाग,मानव संसाधन मंत्रालय भारत सरकार",
        "रियो डी जनेरो(ब्राजील)",
        "नई दिल्ली", "के .डी.जाधव", "फुटबॉल",
        "रूस ", "फुटबॉल", "क्रिकेट",
        "चेन्नई", "वेटन कप", "क्रिकेट",
        "आई.सी.सी. पुरस्कार", "पांच महाद्वीपों के",
        "एथेंस", "1993 ई०", "वॉलीबॉल एवं वाटर पोलो",
        "बेल्जियम", "बेसबॉल", "5",
        "कटक", "विंबलडन", "गोल्फ",
        "के०के० बि\u095cला फाउंडेशन",
        "बीजिंग",
        "जेनेवा",
        "लाला अमरनाथ",
    };

    /**
     * Each element is one display string, and its position ties it to the matching examSources
     * label and answerKeys letter. Short numeric entries such as "9" or "11" are kept as strings,
     * like the rest, and are not parsed here. Identical texts appear at several positions, for
     * example "गोल्फ" and "बैडमिंटन" repeat, so an entry's text cannot be used to look up its
     * index. Only the position identifies it. Some entries write Devanagari characters as Java
     * Unicode escapes, and others mix escapes with literal text. The compiler turns both forms
     * into the same characters, so either form can be used when editing. The escapes should stay
     * intact, because breaking one changes the displayed text or fails the build.
     */
    String optionsD[]={"9",
            "भारतोलन",
            "जीव मिल्खा सिंह - शतरंज",
            "बैडमिंटन",
            "जबलपुर",
            "यु.एस.ओपन",
            "स्क्वैश",
            "शतरंज से",
            "एथलेटिक्स",
            "139.9 ग्राम से 143 ग्राम",
            "कटक",
            "उपरोक्त में से कोई नही",
            "कबड्डी",
            "बिलियर्ड्स",
            "साइना नेहवाल",
            "ब्रायन लारा",
            "विजेंदर सिंह",
            "मोहमद आसिफ-क्रिकेट",
            "महिला क्रिकेट",
            "तैराकी",
            "गोल्फ",
            "एशेज",
            "पद्मश्री सम्मान",
            "6",
            "बेन जॉनसन",
            "हॉकी से",
            "रणजी ट्राफी",
            "शूटिंग",
            "क्रिकेट",
            "द रंनिंग किंग",
            "श्रीलंका",
            "फुटबॉल",
            "पंकज आडवाणी - कुश्ती",
            "आइस हॉकी से",
            "1948 ई\u0966",
            "11",
            "फुटबॉल",
            "तीरंदाजी",
            "बैडमिंटन",
            "ब्रिज",
            "गोल्फ",
            "कबड्डी से",
            "11",
            "\u0918\u0941\u095c\u0926\u094c\u095c",
            "हॉकी",
            "कबड्डी",
            "सॉफ्टबॉल",
            "1896, एथेंस (ग्रीस)",
            "इटली",
            "पंकज आडवाणी",
            "मुक्केबाजी",
            "2 फुट",
            "जमशेदपुर",
            "वॉलीबॉल",
            "टेबल टेनिस",
            "बाउंसर",
            "80 ई\u0966पू",
            "तानिया सचदेव-शतरंज",
            "कुश्ती",
            "18",
            "गोल्फ",
            "जुडो",
            "केन्या",
            "फुटबॉल",
            "बैडमिंटन",
            "इनमे से कोई नही",
            "विम्बल्डन,फ्रेंच ओपन,यु.एस.ओपन",
            "वॉलीबॉल",
            "मुक्केबाजी",
            "वॉलीबॉल",
            "72",
            "हॉकी",
            "राइडर कप - बैडमिंटन",
            "टेबल टेनिस",
            "ऑस्ट्रेलिया",
            "आनाका अलानक्मोनी",
            "टेबल टेनिस",
            "बैडमिंटन",
            "बटरफ्लाई",
            "गोल्फ",
            "गोल्फ",
            "उबेर कप - बैडमिंटन",
            "बिलियर्ड्स",
            "एडम गिलक्रिस्ट",
            "शूटिंग",
            "बास्केटबॉल",
            "बहरीन",
            "कपिल देव",
            "बेसबॉल",
            "7,5,6,9",
            "इंग्लैंड",
            "हॉकी",
            "12 गज",
            "एशेज",
            "गोल्फ",
            "सचिन तेंदुलकर",
            "बेसबॉल",
            "4",
            "शोयब अख्तर",
            "हॉकी",
            "ऑस्ट्रेलियाई ओपन",
            "बास्केटबॉल",
            "9",
            "तैराकी",
            "टेबल टेनिस",
            "साइक्लिंग",
            "टेनिस",
            "कबड्डी",
            "7",
            "एथेलेटिक्स से",
            "जूडो",
            "राष्ट्रीय गोल्फ प्रतियोगिता",
            "बेसबॉल",
            "6",
            "चक्का फेंक (डिस्कस थ्रो)",
            "विराट कोहली-क्रिकेट",
            "भारोत्तोलन",
            "इंदौर",
            "फुटबॉल",
            "तीरंदाजी",
            "8",
            "रूप सिंह को",
            "गोला फेंक",
            "तैराकी",
            "बैडमिंटन",
            "चटगाँव`",
            "टेबल टेनिस",
            "120 मिनट",
            "यु\u0966एस\u0966ए\u0966",
            "कोर्स",
            "42.915 किमी\u0966",
            "कटक",
            "उबेर कप",
            "वॉलीबॉल",
            "इनमे से कोई नही",
            "ग्लासगो (इंग्लैंड)",
            "कोलकाता",
            "मिल्खा सिंह",
            "आइस हॉकी",
            "इटली",
            "शतरंज",
            "बेसबॉल",
            "पुणे",
            "ओवेदुल्ला गोल्ड कप",
            "हॉकी",
            "सी.के.नायडू पुरस्कार",
            "पांच खेलों के",
            "लौसने",
            "1996 ई\u0966",
            "नेटबॉल एवं खो खो",
            "अर्जेटीना",
            "बास्केटबॉल",
            "8",
            "भुवनेश्वर",
            "इटालियन ओपन",
            "ब्रिज",
            "खेल मंत्रालय",
            "पेरिस",
            "ओस्लो",
            "वीनू मंकंद"};

    // Exam in which each question was asked
    String examSources[]={
            "MPPSC-2014, RRB NTPC- 2016",
            "IAS 2007",
            "SSC-2016",
            "RRB NTPC 2016",
            "MPPSC - 2015",
            "SSC,2013",
            "RRB NTPC - 2016",
            "SSC 2010",
            "RRB-2018",
            "MPPSC-2014",
            "SSC - 2015",
            "SSC - 2014",
            "MPPSC 2014",
            "CgPCS - 2012",
            "RRB - 2018",
            "mpsc 2014",
            "RRB NTPC-2016",
            "UPPCS-2008",
            "MPPCS-2009",
            "SSC-2017",
            "SSC-2014, 2015, RRB NTPC-2016",
            "SSC,2014",
            "ssc 2001",
            "SSC 2013",
            "SSC- 2016",
            "MPPCS-2009",
            "MPPSC 2012",
            "SSC-2014",
            "SSC-2016",
            "RRB NTPC-2016",
            "SSC - 2017",
            "SSC-2017",
            "SSC-2016",
            "UPPCS 2011",
            "RRB 2004",
            "SSC 2015",
            "SSC 2013",
            "UPPCS-2008",
            "SSC-2016",
            "SSC - 2016, 2017",
            "SSC,2011",
            "MPPSC - 2014",
            "SSC-2017",
            "MPPTS 2014",
            "RRB - 2018",
            "SSC2001",
            "MPPSC 1996",
            "MPPSC, 2018",
            "RTS 2010",
            "BSSC 2018",
            "BSSC 2016, SSC-2017",
            "RRB 2004",
            "BPSC 2015",
            "SSC-2017",
            "SSC-2011,2013,2016, JPSC- 2013",
            "SSC 2013",
            "SSC 2006, JPSC-2011",
            "UPPCS-2008",
            "BSSC 2017, SSC-2017",
            "RRB 2004",
            "BPSC 2014",
            "MPPSC 2004",
            "IAS 2005",
            "RRB - 2018",
            "BSSC 2011, SSC-2017",
            "RRB 2006",
            "IAS 2008",
            "UPPCS 2011",
            "RRB-2018",
            "SSC-2015",
            "MPPSC 2014",
            "BPSC 2015",
            "SSC - 2017",
            "MPPSC 1996",
            "RRB NTPC - 2016",
            "RRB 2006",
            "SSC - 2016, RRB - 2016",
            "MPPSC 2012",
            "MPPSC - 2008",
            "RRB 2005",
            "SSC - 2016",
            "SSC- 2017",
            "BSSC - 2011",
            "SSC - 2017",
            "BSSC- 2018",
            "SSC-2017",
            "CGPCS 2009",
            "RRB - 2018",
            "SSC - 2017",
            "MPPSC 2012",
            "cds 2014",
            "MPPCS-2004",
            "MPPSC1999",
            "CGPCS 2009",
            "SSC - 2017",
            "ssc 2014,mpsc 2014",
            "SSC - 2017",
            "SSC - 2017",
            "SSC 2014",
            "MPPCS-2018",
            "SSC 2008",
            "RRB NTPC - 2016",
            "RRB NTPC- 2016",
            "UPPCS-2009",
            "RRB-2018",
            "JPSC-2016",
            "BPSC 2008",
            "RRB NTPC - 2016",
            "SSC-2015",
            "IAS 2003",
            "CDS - 2019",
            "UPPCS 1996",
            "RRB NTPC - 2016",
            "MPPSC-2015, RRB NTPC-2016",
            "CDS - 2018",
            "SSC 2012",
            "RRB NTPC 2016",
            "MP SI - 2015",
            "SSC - 2015",
            "DMRC - 2017",
            "SSC- 2008",
            "ESIC - 2016",
            "SSC-2017",
            "SSC-2017",
            "SSC - 2017",
            "CTS - 2015",
            "SSC,2013",
            "IBPS Clerk2011",
            "MPPSC, 2014",
            "IBPS Clerk2011",
            "IBPS Clerk2011",
            "IBPS Clerk2011",
            "RBI 2009, IBPS Clerk2011",
            "IBPS Clerk 2011",
            "SSC 2013",
            "Alahabad PO 2010",
            "IBPS Clerk2011",
            "Bank of Baroda 2011",
            "SBI Clerk 2009",
            "SSC, 2011.2013",
            "SBI 2009, IBPS Clerk2011",
            "SBI 2009",
            "Alahabad PO 2010",
            "IBPS Clerk2011",
            "Allahabaad PO 2010",
            "SSC, 2013",
            "SBI",
            "IBPS Clerk2011",
            "SBI 2009",
            "CGPCS2012",
            "IBPS Clerk2011",
            "Alahabad PO 2010",
            "Alahabad PO 2010",
            "IBPS Clerk2011",
            "IBPS Clerk2011",
            "IBPS Clerk2013",
            "SSC2010",
            "IBPS Clerk2011",
            "Allahabad Bank PO 2011",
            "SBI 2009"};


    // Correct option letter for each question
    String answerKeys[]={"d", "c","d","b","c","b","a","c","d","a","b","c","b","d","a","b","b","c","b","a","d","a",
            "c","c","b","c","b","d","a","a","c","b","d","d","b","a","c","a","a","a","c","a","d","c","c","c","b",
            "c","a","a","a","b","d","b","c","c","b","a","c","d","a","c","a","c","a","a","b","d","c",
            "a","b","a","c","a","c","c","b","a","c","d","b","c","a","d","c","a","b","b","a","c","a",
            "c","a","d","a","a","b","a","d","a","c","b","a","a","b","d","a","a","a","d","b","b","d",
            "a","b","a","d","b","a","d","c","b","b","b","d","c","b","c","d","a","c","b","c","a",
            "a","b","c","a","b","c","d","c","b","a","a","a","a","d","c","c","b","d","d","a","d","c",
            "a","d","b","c"
    };

    // Placeholders (no file holds them): question texts, the option_b and option_c columns, explanations
    String[] questions = QuestionBank.questions(160);
    /**
     * The option B and C columns come from QuestionBank with the requested length and the column
     * letter. Their entries must line up position for position with optionsA, optionsD and
     * answerKeys, because all of them are read with the same currentIndex.
     */
    String[] optionsB = QuestionBank.options(160, "b");
    String[] optionsC = QuestionBank.options(160, "c");
    /**
     * Instance field initializers run in textual order, so answerKeys is already assigned when
     * this line passes it in. Moving this declaration above answerKeys would be an illegal forward
     * reference and would not compile. An entry equal to "_" makes the option handlers hide the
     * explanation view instead of showing text.
     */
    String[] solutions = QuestionBank.explanations(answerKeys);

    /**
     * Built in onCreate but not loaded there. loadAdRequest sends its first request only after the
     * consent callback has run.
     */
    private BannerAdView adView;
    /**
     * Index into every content array for the question on screen. onCreate sets it to the start of
     * the set, onNextClick adds one per step, and onBackPressed puts it back to 0. Because it is
     * static, its value is kept across activity instances.
     */
    public static int currentIndex = 0;
    /**
     * One-based position within the set, shown as "n/10" by onNextClick. onCreate never sets it,
     * so starting at 1 for a new set depends on the reset in onBackPressed.
     */
    public static int questionNumber = 1;
    /**
     * Raised only by a first pick that matches answerKeys. The answered flag stops later picks on
     * the same question from counting again.
     */
    public static int correctCount = 0;
    /**
     * Incremented only when the first pick on a question is wrong, so it holds the number of wrong
     * answers.
     */
    public static int wrongCount = 0;
    /**
     * Per-question flag: 0 means no option has been picked yet, and 1 means the question is scored
     * and its options are disabled. onNextClick will not move on while it is 0, and it resets the
     * flag to 0 when it loads the next question.
     */
    public static int answered = 0;
    /**
     * Inclusive index of the set's last question, that is, the start plus 9. onNextClick opens the
     * result screen once currentIndex has reached it.
     */
    public static int endIndex = 0;
    /**
     * View references filled by findViewById in onCreate. The handlers and the share methods read
     * and write them directly, so they must be assigned before any click can arrive.
     */
    TextView optionA,optionB,optionC,optionD,questionView,solutionView,counterView,examView;
    ImageView nextButton,shareButton,whatsappButton;
    /**
     * Loaded once in onCreate and reused for every question. The same Animation object is started
     * on two option views at a time to get the alternating slide-in.
     */
    Animation leftToRightAnim, rightToLeftAnim, solutionAnim, bounceAnim;
    /**
     * Holder for the banner. It stays GONE until a load succeeds, so an unfilled ad takes no
     * space.
     */
    private FrameLayout adContainer;
    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and setContentView must come before any findViewById below,
        // because those lookups search the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        // Hides the status bar for this window only. The flag is not cleared anywhere in this
        // class.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // banner ad, shown only once it has loaded
        adContainer = findViewById(R.id.adView);
        // Starts hidden. Only onAdLoaded makes it visible, and a failed load hides it again.
        adContainer.setVisibility(View.GONE);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The ad unit id and size are set before the view is added and before any load, because
        // loadAd is only called later from loadAdRequest.
        adView.setAdSize(buildAdSize());

        adContainer.addView(adView);
        // The listener only toggles the container's visibility and logs. A failed load is not
        // retried here.
        adView.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(AdLoadError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });
        // the banner request is sent once this callback fires
        ConsentGatherer.requestConsent(this, status -> onConsentUpdated(status));

        // All lookups use ids from activity_quiz. A missing id would return null and crash on the
        // first setText or setOnClickListener that uses it.
        counterView = findViewById(R.id.counter);
        questionView = findViewById(R.id.question);
        examView = findViewById(R.id.exam);
        // The exam label is made visible explicitly, and its text is then replaced for every
        // question from examSources.
        examView.setVisibility(View.VISIBLE);
        optionA = findViewById(R.id.option_a);
        optionB = findViewById(R.id.option_b);
        optionC = findViewById(R.id.option_c);
        optionD = findViewById(R.id.option_d);
        solutionView = findViewById(R.id.Solution);

        nextButton = findViewById(R.id.next);
        shareButton = findViewById(R.id.share);
        whatsappButton = findViewById(R.id.whatsapp);

        // The four animations are loaded here so the first question and every later one in
        // onNextClick use the same instances.
        leftToRightAnim = AnimationUtils.loadAnimation(this, R.anim.translate_left_two_right);
        rightToLeftAnim = AnimationUtils.loadAnimation(this, R.anim.translate_right_to_left);
        bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        solutionAnim = AnimationUtils.loadAnimation(this, R.anim.downtoup);

        // Options A and C slide in from the left and B and D from the right, while the question
        // text bounces. onNextClick repeats the same sequence for every new question.
        optionA.startAnimation(leftToRightAnim);
        optionB.startAnimation(rightToLeftAnim);
        optionC.startAnimation(leftToRightAnim);
        optionD.startAnimation(rightToLeftAnim);
        questionView.startAnimation(bounceAnim);


        // Each view gets a lambda that forwards to a private handler. The four option handlers
        // share the scoring state through the static fields above.
        nextButton.setOnClickListener(view -> onNextClick(view));
        optionA.setOnClickListener(view -> onOptionAClick(view));
        optionB.setOnClickListener(view -> onOptionBClick(view));
        optionC.setOnClickListener(view -> onOptionCClick(view));
        optionD.setOnClickListener(view -> onOptionDClick(view));
        shareButton.setOnClickListener(view -> shareQuestion(view));
        whatsappButton.setOnClickListener(view -> shareOnWhatsapp(view));

        // each set holds 10 questions
        int start = prev_sports_main.selectedLevel;
        // With selectedLevel = 3, start becomes 30 and the set covers indices 30 to 39. With selectedLevel = 0 the set
        // starts at index 0.
        if (start != 0){
            start = start * 10;
        }
        // currentIndex must be set before the setText calls below, because every one of them
        // indexes an array with it. A level whose start is past the end of any array throws
        // ArrayIndexOutOfBoundsException here.
        currentIndex = start;
        examView.setText(examSources[currentIndex]);
        questionView.setText(questions[currentIndex]);
        optionA.setText(optionsA[currentIndex]);
        optionB.setText(optionsB[currentIndex]);
        optionC.setText(optionsC[currentIndex]);
        optionD.setText(optionsD[currentIndex]);
        // The set covers ten indices from the start to endIndex inclusive. With a start of 30,
        // endIndex is 39, and onNextClick leaves the set after index 39.
        endIndex = currentIndex+9;
    }

   /**
    * The status argument is not read. Whenever ConsentGatherer invokes the callback, a banner
    * request is sent.
    */
   private void onConsentUpdated(consent.ConsentUpdateListener status) {
        loadAdRequest();

    }

    // adaptive banner size for the full screen width in dp
    private AdSizeHelper buildAdSize() {
        // Converts the screen width from pixels to dp, because AdSizeHelper.forWidth is given a dp
        // width. For example, 1080 px at density 3.0 gives 360 dp. The int cast truncates, so 1080
        // px at density 2.75 gives 392, not 392.7.
        int adWidth = (int) (getResources().getDisplayMetrics().widthPixels /getResources().getDisplayMetrics().density);
        return AdSizeHelper.forWidth(this, adWidth);
    }

    /**
     * Advances within the set only after the current question is answered. Once currentIndex has
     * reached endIndex, the result screen opens instead, and this branch does not check answered,
     * so Next on the last question goes to the results even if nothing was picked.
     */
    private void onNextClick(View view){

        if (currentIndex < endIndex) {
            // Blocks skipping: while no option has been picked, the index does not move and only a
            // toast appears.
            if (answered == 0){
                Toast.makeText(getApplicationContext(), "Choose Your Answer", Toast.LENGTH_SHORT).show();
            } else{
                currentIndex = currentIndex + 1;
                questionNumber++;
                // Looks up the counter view again and stores it in the same field before updating
                // its text.
                counterView = findViewById(R.id.counter);
                // questionNumber starts at 1, so after the ninth Next the counter reads "10/10".
                counterView.setText(questionNumber + "/10");
                // Clears the previous explanation so it does not stay visible over the new
                // question. The option handlers show it again on the next pick.
                solutionView.setVisibility(View.INVISIBLE);
                solutionView.setText("");
                // Re-enables the options that the scoring branch disabled on the previous
                // question. Without this step, no option of the new question could be picked.
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);
                // Loads the new question from every array at the same advanced index. An array
                // shorter than endIndex + 1 fails here partway through a set.
                examView.setText(examSources[currentIndex]);
                questionView.setText(questions[currentIndex]);
                optionA.setText(optionsA[currentIndex]);
                optionB.setText(optionsB[currentIndex]);
                optionC.setText(optionsC[currentIndex]);
                optionD.setText(optionsD[currentIndex]);
                // Clears the correct and wrong colours left from the previous question.
                optionA.setBackgroundResource(R.drawable.options);
                optionB.setBackgroundResource(R.drawable.options);
                optionC.setBackgroundResource(R.drawable.options);
                optionD.setBackgroundResource(R.drawable.options);
                // Reset after the new question is shown, so the next first pick is scored and Next
                // is blocked again until then.
                answered = 0;

                optionA.startAnimation(leftToRightAnim);
                optionB.startAnimation(rightToLeftAnim);
                optionC.startAnimation(leftToRightAnim);
                optionD.startAnimation(rightToLeftAnim);
                questionView.startAnimation(bounceAnim);

            }
        }

        else{
            // finish() removes this screen, so Back from the result screen does not return to a
            // finished quiz. The static counters are not reset here, so they still hold this set's
            // score.
            Intent intent = new Intent(getApplicationContext(), prev_sports_result.class);
            startActivity(intent);
            finish();
        }

    }
    /**
     * Handles a tap on option A by showing the explanation and then marking against answerKeys at
     * currentIndex. A correct pick colours A as correct. A wrong pick colours A as wrong and the
     * keyed option as correct. Only a first pick changes the counters, but the toast and colours
     * run on every call.
     */
    private void onOptionAClick(View view) {

        // "_" marks a question with no explanation, and the view is hidden. Any other entry is
        // shown after a fixed Hindi heading, with the slide-up animation.
        if (solutions[currentIndex].equals("_")) {
            solutionView.setVisibility(View.GONE);
        } else {
            solutionView.setText("व्याख्या :-\n" + solutions[currentIndex]);
            solutionView.setVisibility(View.VISIBLE);
            solutionView.startAnimation(solutionAnim);
        }

        // The key is compared as a lowercase one-letter string. A key other than "a" to "d"
        // matches no case, so the tap shows the explanation but leaves the score, colours and
        // answered flag unchanged, and Next stays blocked.
        switch (answerKeys[currentIndex]) {
            case "a":
                // Only the first pick counts toward the score. Disabling all four options keeps a
                // second click from changing correctCount or wrongCount.
                if (answered == 0) {
                    correctCount++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Correct Ans...!!!", Toast.LENGTH_SHORT).show();
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            // Key "b" while A was tapped: the first pick counts as wrong, A is coloured wrong and
            // B correct, so the user sees the right answer.
            case "b":
                if (answered == 0) {
                    wrongCount++;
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
                if (answered == 0) {
                    wrongCount++;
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
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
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
    /**
     * Same steps as onOptionAClick, with B as the tapped option. Case "b" is the correct pick, and
     * every other case colours B wrong and the keyed option correct.
     */
    private void onOptionBClick(View view) {

        if (solutions[currentIndex].equals("_")) {
            solutionView.setVisibility(View.GONE);
        } else {
            solutionView.setText("व्याख्या :-\n" + solutions[currentIndex]);
            solutionView.setVisibility(View.VISIBLE);
            solutionView.startAnimation(solutionAnim);
        }

        switch (answerKeys[currentIndex]) {
            // Key "a" while B was tapped: counted wrong on the first pick, B is coloured wrong and
            // A correct.
            case "a":
                if (answered == 0) {
                    wrongCount++;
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
                if (answered == 0) {
                    correctCount++;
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
                if (answered == 0) {
                    wrongCount++;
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
                if (answered == 0) {
                    answered = 1;
                    wrongCount++;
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
     * Same steps as onOptionAClick, with C as the tapped option. Case "c" raises correctCount, and
     * the other cases raise wrongCount and mark the keyed option.
     */
    private void onOptionCClick(View view) {

        if (solutions[currentIndex].equals("_")) {
            solutionView.setVisibility(View.GONE);
        } else {
            solutionView.setText("व्याख्या :-\n" + solutions[currentIndex]);
            solutionView.setVisibility(View.VISIBLE);
            solutionView.startAnimation(solutionAnim);
        }

        switch (answerKeys[currentIndex]) {
            // Key "a" while C was tapped: counted wrong on the first pick, C is coloured wrong and
            // A correct.
            case "a":
                if (answered == 0) {
                    wrongCount++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    wrongCount++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionC.setBackgroundResource(R.drawable.wrong);
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    correctCount++;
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
                if (answered == 0) {
                    wrongCount++;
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
     * Same steps as onOptionAClick, with D as the tapped option. Case "d" is the correct pick, and
     * the other three mark D wrong and the keyed option correct.
     */
    private void onOptionDClick(View view) {

        if (solutions[currentIndex].equals("_")) {
            solutionView.setVisibility(View.GONE);
        } else {
            solutionView.setText("व्याख्या :-\n" + solutions[currentIndex]);
            solutionView.setVisibility(View.VISIBLE);
            solutionView.startAnimation(solutionAnim);
        }

        switch (answerKeys[currentIndex]) {
            // Key "a" while D was tapped: counted wrong on the first pick, D is coloured wrong and
            // A correct.
            case "a":
                if (answered == 0) {
                    wrongCount++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionD.setBackgroundResource(R.drawable.wrong);
                optionA.setBackgroundResource(R.drawable.correct);
                break;
            case "b":
                if (answered == 0) {
                    wrongCount++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionD.setBackgroundResource(R.drawable.wrong);
                optionB.setBackgroundResource(R.drawable.correct);
                break;
            case "c":
                if (answered == 0) {
                    wrongCount++;
                    answered = 1;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                Toast.makeText(getApplicationContext(), "Incorrect Ans...!!!", Toast.LENGTH_SHORT).show();
                optionD.setBackgroundResource(R.drawable.wrong);
                optionC.setBackgroundResource(R.drawable.correct);
                break;
            case "d":
                if (answered == 0) {
                    correctCount++;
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
     * Shares the text now on screen rather than reading the arrays, so it always matches the
     * visible question. createChooser lets the user pick any app that accepts plain text.
     */
    private void shareQuestion(View view) {

        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Uses the app name as the subject for apps that read EXTRA_SUBJECT.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, ""+getString(R.string.app_name));
        String linkTo = getString(R.string.weblink);
        // Produces the question, then lines such as "[A] text" for all four options, a blank line
        // and the weblink string.
        sendIntent.putExtra(Intent.EXTRA_TEXT, questionView.getText() + "\n[A] " + optionA.getText() + "\n[B] " + optionB.getText() + "\n[C] " + optionC.getText() + "\n[D] " + optionD.getText() + "\n\n" + linkTo);
        Intent intent = Intent.createChooser(sendIntent,"Share It :--");
        startActivity(intent);

    }
    /**
     * Sends the same text as shareQuestion, but setPackage limits the intent to WhatsApp, so no
     * chooser appears.
     */
    private void shareOnWhatsapp(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        String linkToWhatsapp = getString(R.string.weblink);
        sendIntent.putExtra(Intent.EXTRA_TEXT, questionView.getText() + "\n[A] " + optionA.getText() + "\n[B] " + optionB.getText() + "\n[C] " + optionC.getText() + "\n[D] " + optionD.getText() + "\n\n" + linkToWhatsapp);
        // With a package set and that app absent, startActivity throws ActivityNotFoundException.
        // It is caught here, and a toast is shown instead of crashing.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), "Whatsapp app not installed in your phone ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a request with default settings and loads it into the banner. The listener set in
     * onCreate decides whether the container is shown.
     */
    private void loadAdRequest() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Back does not return to the previous screen in the stack. It always opens prev_sports_main
     * as a new start.
     */
    @Override
    public void onBackPressed() {
        // Resets the static counters so the next set starts from zero. endIndex is not reset here
        // because onCreate always recomputes it. This starts prev_sports_main and finishes this
        // activity instead of calling super.
        currentIndex = 0;
        correctCount = 0;
        wrongCount = 0;
        answered = 0;
        questionNumber = 1;
        // The counters are reset before the new screen starts, so whatever set is opened next
        // begins with a zero score and question number 1.
        Intent intent = new Intent(getApplicationContext(), prev_sports_main.class);
        startActivity(intent);
        finish();

    }


}
