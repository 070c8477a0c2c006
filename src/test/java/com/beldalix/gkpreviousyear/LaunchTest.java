/*
 * Robolectric tests that start from the launcher. launch resolves the package's launch intent,
 * checks that it points at home, and builds home with the launcher intent. The tests then click
 * tiles and menu entries and check each resulting start through next and assertOpens. They also
 * cover the drawer, the exit dialog's three buttons, the banner container's visibility, and the
 * history and science submenus with their back navigation.
 */
package com.beldalix.gkpreviousyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ads.BannerAdView;

/** The start: the manifest's launcher activity, home, and the menus it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Each call removes the next recorded activity start, or returns null when none is left, so
     * every click has to be checked before the next click is made.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares the class name in the intent's component, so an intent that reached its screen by
     * action alone would fail this check.
     */
    static void assertOpens(Activity activity, Class<?> screen) {
        Intent intent = next(activity);
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * setup runs create, start, postCreate and resume and makes the activity visible; the isShown
     * checks and the banner test depend on that visible state.
     */
    private home launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.beldalix.gkpreviousyear");
        Intent resolved = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.beldalix.gkpreviousyear");
        assertEquals(home.class.getName(), resolved.getComponent().getClassName());
        return Robolectric.buildActivity(home.class, launcher).setup().get();
    }

    @Test
    public void homeShowsTenTilesAndEachOpensItsSubject() {
        home screen = launch();
        assertNotNull(screen.getSupportActionBar());
        assertNotNull(screen.findViewById(R.id.nav_view));
        int[] tiles = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven,
                R.id.eight, R.id.nine, R.id.ten};
        // Order must match tiles: the tile at position i is expected to open subjects[i].
        Class<?>[] subjects = {pre_history_main.class, prev_geo_main.class, pre_science_main.class,
                prev_cons_main.class, prev_eco_main.class, prev_sports_main.class, prev_culture_main.class,
                prev_computer_main.class, prev_vividh_main.class, prev_hindi_main.class};
        for (int i = 0; i < tiles.length; i++) {
            View tile = screen.findViewById(tiles[i]);
            assertTrue(tile.isShown());
            tile.performClick();
            assertOpens(screen, subjects[i]);
        }
    }

    @Test
    public void menuItemsSendTheirIntents() {
        home screen = launch();
        // Menu handlers are called directly with a null view, so they must not use their argument.
        // The rate intent is expected to point at a fixed store listing.
        screen.rate(null);
        Intent rate = next(screen);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.quizapp", rate.getDataString());
        screen.share(null);
        Intent share = next(screen);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(screen.getString(R.string.weblink)));
        screen.more(null);
        Intent more = next(screen);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer"));
    }

    @Test
    public void drawerSelectionClosesTheDrawer() {
        // Not yet laid out, so the drawer opens and closes at once instead of sliding.
        home screen = Robolectric.buildActivity(home.class).create().start().postCreate(null).resume().get();
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so isDrawerOpen is true at once.
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        NavigationView nav = screen.findViewById(R.id.nav_view);
        // Selecting share must report the item as handled and close the drawer.
        assertTrue(screen.onNavigationItemSelected(nav.getMenu().findItem(R.id.share)));
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backOpensTheExitDialog() {
        home screen = launch();
        screen.onBackPressed();
        // Fetched only once; the later clicks use this same object, so the test expects home to
        // show the same Dialog on every back press.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.closeme).performClick();
        assertFalse(dialog.isShowing());
        // The close button only dismisses the dialog; home keeps running.
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        dialog.findViewById(R.id.btn_cancel).performClick();
        // Cancel must open the weblink with ACTION_VIEW and dismiss the dialog.
        Intent web = next(screen);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(screen.getString(R.string.weblink), web.getDataString());
        assertFalse(dialog.isShowing());

        screen.onBackPressed();
        // Okay dismisses the dialog and finishes home.
        dialog.findViewById(R.id.btn_okay).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bannerShowsAfterLoadAndGoesOnFailure() {
        home screen = launch();
        FrameLayout container = screen.findViewById(R.id.adView);
        // Visible right after launch, so a banner load must already have succeeded during setup.
        assertEquals(View.VISIBLE, container.getVisibility());
        BannerAdView banner = (BannerAdView) container.getChildAt(0);
        // Replacing the unit id and loading again must end in onAdFailedToLoad, which hides the
        // container.
        banner.setAdUnitId("");
        banner.loadAd(new ads.AdRequest.AdRequestBuilder().build());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void historyAndScienceMenusOpenTheirScreens() {
        // Both submenus use the same three tile ids, so one array serves both loops.
        int[] tiles = {R.id.one, R.id.two, R.id.three};
        ActivityController<pre_history_main> history = Robolectric.buildActivity(pre_history_main.class).setup();
        Class<?>[] lists = {prev_his_one_main.class, prev_his_two_main.class, prev_his_three_main.class};
        for (int i = 0; i < 3; i++) {
            history.get().findViewById(tiles[i]).performClick();
            assertOpens(history.get(), lists[i]);
        }
        // Back from a submenu must start home.
        history.get().onBackPressed();
        assertOpens(history.get(), home.class);

        ActivityController<pre_science_main> science = Robolectric.buildActivity(pre_science_main.class).setup();
        Class<?>[] sciences = {prev_physics_main.class, prev_chemistry_main.class, prev_bio_main.class};
        for (int i = 0; i < 3; i++) {
            science.get().findViewById(tiles[i]).performClick();
            assertOpens(science.get(), sciences[i]);
        }
        science.get().onBackPressed();
        assertOpens(science.get(), home.class);
    }
}
