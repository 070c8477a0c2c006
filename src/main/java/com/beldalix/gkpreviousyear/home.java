/*
 * Main screen of the quiz app: it runs full screen and shows ten category tiles that each start a
 * category activity, a toolbar with a navigation drawer, and an adaptive banner. The banner is
 * created and hidden in onCreate, but loadBannerAd runs only from the consent callback, and the
 * banner listener then shows or hides its container. Back presses never leave the screen directly.
 * They open a reusable exit dialog whose buttons quit the task, close the dialog or open a
 * website.
 */
package com.beldalix.gkpreviousyear;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.BaseActivity;

import ads.AdLoadError;
import ads.AdRequest;
import ads.AdSizeHelper;
import ads.BannerAdListener;
import ads.BannerAdView;
import ads.ConsentGatherer;
import consent.ConsentUpdateListener;

public class home extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created once in onCreate and reused by every back press, which resets its content view and
     * listeners each time.
     */
    Dialog exitDialog;
    RelativeLayout tileOne, tileTwo, tileThree, tileFour, tileFive, tileSix, tileSeven, tileEight, tileNine, tileTen;
    /**
     * Lives inside adContainer; the listener shows or hides the container, not this view.
     */
    private BannerAdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Converts the screen width from pixels to dp for the ad size. For example, 1080 px at density
     * 2.75 gives 392.7, which the cast truncates to 392.
     */
    private AdSizeHelper createAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        int adwidth = (int) (widthPixels / density);
        return AdSizeHelper.forWidth(this, adwidth);
    }

    /**
     * The dialog is dismissed first. finishAffinity then finishes this activity and those below it
     * in the task that share its affinity.
     */
    private void onExitConfirmed(View v) {

        exitDialog.dismiss();
        ActivityCompat.finishAffinity(this);
    }

    private void onExitCancelled(View v) {
        exitDialog.dismiss();
    }

    /**
     * The weblink string resource is parsed as the URI, and prefixing an empty string leaves it
     * unchanged. If no app handles ACTION_VIEW, startActivity throws before dismiss runs, so the
     * dialog stays open.
     */
    private void onVisitWebsite(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("" + getString(R.string.weblink)));
        startActivity(i);
        exitDialog.dismiss();
    }

    /**
     * Runs from the ConsentGatherer callback. The update value is ignored, and the only effect is
     * the first banner request.
     */
    private void onConsentFormLoaded(ConsentUpdateListener update) {
        loadBannerAd();
    }

    /**
     * Each opener builds its intent with the application context but starts it through this
     * activity, so no new-task flag is needed.
     */
    private void openHistoryCategory(View view) {
        startActivity(new Intent(getApplicationContext(), pre_history_main.class));
    }

    private void openHindiCategory(View view) {
        startActivity(new Intent(getApplicationContext(), prev_hindi_main.class));
    }

    private void openGeographyCategory(View view) {
        startActivity(new Intent(getApplicationContext(), prev_geo_main.class));
    }

    private void openScienceCategory(View view) {
        startActivity(new Intent(getApplicationContext(), pre_science_main.class));
    }

    private void openConstitutionCategory(View view) {
        startActivity(new Intent(getApplicationContext(), prev_cons_main.class));
    }

    private void openEconomyCategory(View view) {
        startActivity(new Intent(getApplicationContext(), prev_eco_main.class));
    }

    private void openSportsCategory(View view) {
        startActivity(new Intent(getApplicationContext(), prev_sports_main.class));
    }

    private void openCultureCategory(View view) {
        startActivity(new Intent(getApplicationContext(), prev_culture_main.class));
    }

    private void openComputerCategory(View view) {
        startActivity(new Intent(getApplicationContext(), prev_computer_main.class));
    }

    private void openMiscCategory(View view) {
        startActivity(new Intent(getApplicationContext(), prev_vividh_main.class));
    }


    /**
     * Builds a fresh default request on every call; no targeting is added.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * Any drawer item only closes the drawer; returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ((DrawerLayout) this.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    public void more(MenuItem item) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(i);
    }

    /**
     * super is not called, so Back never finishes this screen by itself. Each press sets
     * custompopup into the same dialog again and binds listeners to the new views: btn_okay quits,
     * closeme dismisses, and btn_cancel opens the website.
     */
    @Override
    public void onBackPressed() {
        exitDialog.setContentView(R.layout.custompopup);
        ImageView closeMe = exitDialog.findViewById(R.id.closeme);
        TextView btnQuit = exitDialog.findViewById(R.id.btn_okay);
        TextView btnWeb = exitDialog.findViewById(R.id.btn_cancel);
        Window quitwindow = exitDialog.getWindow();
        // A transparent background shows only the custompopup layout, not the default
        // dialog frame.
        quitwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnQuit.setOnClickListener(view -> onExitConfirmed(view));
        exitDialog.show();
        closeMe.setOnClickListener(view -> onExitCancelled(view));
        exitDialog.show();
        btnWeb.setOnClickListener(view -> onVisitWebsite(view));
        exitDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Bound to this activity, so the dialog lives on this screen's window.
        exitDialog = new Dialog(this);

        adContainer = (FrameLayout) findViewById(R.id.adView);

        // GONE, so the container takes no space until onAdLoaded makes it VISIBLE.
        adContainer.setVisibility(View.GONE);

        // Built in code, then given its unit ID and width-based size before it is added to the
        // container and before any load.
        bannerAd = new BannerAdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(createAdSize());
        adContainer.addView(this.bannerAd);

        // Installed before requestConsent, so a load started from the consent callback reports
        // here. A failed load hides the container again, so no empty gap is left.
        bannerAd.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });

        // If this callback never fires, loadBannerAd is never called and the container stays GONE.
        ConsentGatherer.requestConsent(this, update -> {
            this.onConsentFormLoaded(update);
        });

        tileOne = (RelativeLayout) findViewById(R.id.one);
        tileTwo = (RelativeLayout) findViewById(R.id.two);
        tileThree = (RelativeLayout) findViewById(R.id.three);
        tileFour = (RelativeLayout) findViewById(R.id.four);
        tileFive = (RelativeLayout) findViewById(R.id.five);
        tileSix = (RelativeLayout) findViewById(R.id.six);
        tileSeven = (RelativeLayout) findViewById(R.id.seven);
        tileEight = (RelativeLayout) findViewById(R.id.eight);
        tileNine = (RelativeLayout) findViewById(R.id.nine);
        tileTen = (RelativeLayout) findViewById(R.id.ten);

        // Tiles map to categories by position, not by the order of the opener methods: tileTwo
        // opens geography and tileTen opens Hindi.
        tileOne.setOnClickListener(v -> openHistoryCategory(v));
        tileTwo.setOnClickListener(v -> openGeographyCategory(v));
        tileThree.setOnClickListener(v -> openScienceCategory(v));
        tileFour.setOnClickListener(v -> openConstitutionCategory(v));
        tileFive.setOnClickListener(v -> openEconomyCategory(v));
        tileSix.setOnClickListener(v -> openSportsCategory(v));
        tileSeven.setOnClickListener(v -> openCultureCategory(v));
        tileEight.setOnClickListener(v -> openComputerCategory(v));
        tileNine.setOnClickListener(v -> openMiscCategory(v));
        tileTen.setOnClickListener(v -> openHindiCategory(v));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // syncState draws the toolbar drawer indicator to match whether the drawer is open.
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the store listing by URL. Like the other link handlers, startActivity throws if no app
     * can view it.
     */
    public void rate(MenuItem item) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.quizapp"));
        startActivity(i);
    }

    /**
     * The literal action and extra strings are the values of Intent.ACTION_SEND and
     * Intent.EXTRA_TEXT. The text/plain type lets any app that accepts shared text handle the
     * intent.
     */
    public void share(MenuItem item) {
        Intent sentIntent = new Intent();
        sentIntent.setAction("android.intent.action.SEND");
        sentIntent.putExtra("android.intent.extra.TEXT", "Previous Year Exams GK In Hindi\nhttps://play.google.com/store/apps/details?id=com.example.quizapp");
        sentIntent.setType("text/plain");
        startActivity(sentIntent);
    }
}
