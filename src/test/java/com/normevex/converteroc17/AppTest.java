/*
 * Robolectric tests drive the app from a MainActivity built through its whole lifecycle, switching
 * screens with menu clicks and reading results from views by ID. Helpers type, click, pick spinner
 * entries and idle the main looper so that fragment commits and posted callbacks finish before
 * each assertion. Several tests check that empty or non-numeric input leaves the previous result
 * on screen.
 */
package com.normevex.converteroc17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.normevex.converteroc17.ui.Obrowser.OrionBrowser;
import com.normevex.converteroc17.ui.doscalcul.DosCalcul;
import com.normevex.converteroc17.ui.gallery.GalleryFragment;
import com.normevex.converteroc17.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Each screen at work, from the launcher activity as Robolectric builds it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new test instance per test, so each test starts from its own activity with
     * HomeFragment already in the container.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void open(int menuItem) {
        // clickMenuItem reports what onOptionsItemSelected returned, so an ID that falls through
        // to the superclass fails here.
        assertTrue(shadowOf(activity).clickMenuItem(menuItem));
        idle();
    }

    private static void idle() {
        // Runs queued main-looper work, such as the fragment commits that show posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private Class<?> screen() {
        // Throws a NullPointerException if the container holds no fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass();
    }

    @Test
    public void startOpensOnTheConverterAndTheMenuOpensEachScreen() {
        assertEquals(HomeFragment.class, screen());
        assertNotNull(activity.getSupportActionBar());
        // Inflating into a fresh MenuBuilder counts the items of R.menu.main: five, one for each
        // handled branch in onOptionsItemSelected.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(5, menu.size());
        open(R.id.nav_squat);
        assertEquals(GalleryFragment.class, screen());
        open(R.id.nav_distance);
        assertEquals(DosCalcul.class, screen());
        open(R.id.nav_browser);
        assertEquals(OrionBrowser.class, screen());
        open(R.id.nav_converter);
        assertEquals(HomeFragment.class, screen());
        open(R.id.nav_about);
        // About is an activity, so the check is on the recorded intent rather than the container.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(About.class.getName(), started.getComponent().getClassName());
    }

    private void pick(int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // Idling lets the spinner's selection listener run before the next step.
        idle();
    }

    private String convert(int from, int to, String value) {
        // Source is picked before target because a new source group resets the target list.
        pick(R.id.spinner3, from);
        pick(R.id.spinner4, to);
        type(R.id.hofLHEnter, value);
        click(R.id.btnHofeye);
        return text(R.id.DisfrLH);
    }

    @Test
    public void converterConvertsWithinAGroup() {
        // Kilometers to Statute Miles: two decimals from 1 up.
        assertEquals(" 1.86", convert(4, 9, "3"));
        // Expected values: 3 km / 1.609344 ≈ 1.864 gives " 1.86", 2 ft × 0.3048 = 0.6096 gives "
        // 0.609600", and 10 in × 2.54 gives " 25.40"; the leading space is part of the shown text.
        // Here the target spinner lists the 11 entries of the length group.
        assertEquals(11, ((Spinner) activity.findViewById(R.id.spinner4)).getAdapter().getCount());
        // Feets to Meters: six decimals under 1.
        assertEquals(" 0.609600", convert(5, 1, "2"));
        // Inches to Centimetres.
        assertEquals(" 25.40", convert(7, 3, "10"));
        // An empty input leaves the result as it was.
        type(R.id.hofLHEnter, "");
        click(R.id.btnHofeye);
        assertEquals(" 25.40", text(R.id.DisfrLH));
        // So does text that is not a number.
        type(R.id.hofLHEnter, ".");
        click(R.id.btnHofeye);
        assertEquals(" 25.40", text(R.id.DisfrLH));
        // A new source group resets the target, and no old target factor is used.
        pick(R.id.spinner3, 11);
        type(R.id.hofLHEnter, "2");
        click(R.id.btnHofeye);
        assertEquals(" 25.40", text(R.id.DisfrLH));
    }

    @Test
    public void squatForOpenWaterAndConfinedChannel() {
        open(R.id.nav_squat);
        // With block coefficient 0.8 and speed 10, 0.8 × 10² / 100 = 0.80 m in open water, and
        // twice that in a confined channel.
        type(R.id.VBCb, "0.8");
        type(R.id.hofeyeEnter, "10");
        click(R.id.buttonOk);
        assertEquals("OWC = 0.80 M", text(R.id.SquatOpenW));
        assertEquals("CC = 1.60 M", text(R.id.SquatConW));
        // The new speed of 20 is ignored because the empty coefficient stops the calculation.
        type(R.id.VBCb, "");
        type(R.id.hofeyeEnter, "20");
        click(R.id.buttonOk);
        assertEquals("OWC = 0.80 M", text(R.id.SquatOpenW));
        assertEquals("CC = 1.60 M", text(R.id.SquatConW));
        type(R.id.VBCb, ".");
        click(R.id.buttonOk);
        assertEquals("OWC = 0.80 M", text(R.id.SquatOpenW));
    }

    @Test
    public void horizonAndLightRange() {
        open(R.id.nav_distance);
        // With heights 16 and 25, the expected figures equal 4 × 25/12 and (4 + 5) × 25/12,
        // rounded to two decimals.
        type(R.id.hofeyeEnter, "16");
        type(R.id.hofLHEnter, "25");
        click(R.id.btnHofeye);
        assertEquals("8.33 NM", text(R.id.Horiz));
        assertEquals("18.75 NM", text(R.id.DisfrLH));
        // The horizon also stays at 8.33 although the eye height changed, so one empty field
        // blocks both results.
        type(R.id.hofeyeEnter, "36");
        type(R.id.hofLHEnter, "");
        click(R.id.btnHofeye);
        assertEquals("8.33 NM", text(R.id.Horiz));
        assertEquals("18.75 NM", text(R.id.DisfrLH));
        // A lone minus sign is not a number and is likewise ignored.
        type(R.id.hofLHEnter, "-");
        click(R.id.btnHofeye);
        assertEquals("8.33 NM", text(R.id.Horiz));
    }

    @Test
    public void browserLoadsTheStartPageAndShowsProgress() {
        open(R.id.nav_browser);
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://www.converter.example", shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The client is checked by simple name only.
        assertEquals("myWebClient", shadow.getWebViewClient().getClass().getSimpleName());
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        // Progress callbacks are fired directly on the chrome client; at 100 the bar is hidden.
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, progressBar.getProgress());
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void aboutShowsTheNameAndVersion() {
        open(R.id.nav_about);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // About is built from the intent MainActivity actually started.
        About about = Robolectric.buildActivity(About.class, started).setup().get();
        View content = about.findViewById(android.R.id.content);
        // The view tree's toString is the failure message, to show what was on screen.
        assertTrue(content.toString(), hasText(content, about.getString(R.string.app_name)));
        assertTrue(hasText(content, "Version " + BuildConfig.VERSION_NAME));
    }

    /**
     * Depth-first search that stops at the first TextView, EditText included, whose whole text
     * equals the wanted string; contentEquals compares any CharSequence, so styled text still
     * matches, and a view that is neither a TextView nor a ViewGroup yields false.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
