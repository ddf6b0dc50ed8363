/*
 * Robolectric tests follow the app's path in order: the splash timing, the two home buttons, both
 * topic menus and the Content page. The two menu tests share assertMenu, which checks every row's
 * text, picture, colour and target page against the menu's own arrays. Splash timing runs on
 * Robolectric's simulated clock through idleFor on the main looper, so no real time passes.
 */
package com.belrovex.rumusmatematikasma.lengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void splashOpensHomeAfterFourSecondsFullScreen() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // A null support action bar and the FLAG_FULLSCREEN bit together show that the splash
        // draws over the whole window with no bar.
        assertNull(splash.getSupportActionBar());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // After 3 simulated seconds nothing has started, and one more second starts home. This
        // pins the splash delay to more than 3 and at most 4 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second splash is backed out of and destroyed before its delay runs out. Idling 5
        // seconds then proves its pending start of home is dropped.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void homeButtonsOpenTheirMenus() {
        home home = Robolectric.setupActivity(home.class);
        assertOpens(home, R.id.ganjil, "SEMESTER GANJIL", artikel.class);
        assertOpens(home, R.id.genap, "SEMESTER GENAP", MainActivity.class);
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so the second call sees only the
     * intent from the second click.
     */
    private void assertOpens(home home, int id, String label, Class<?> menu) {
        TextView button = home.findViewById(id);
        assertEquals(label, button.getText().toString());
        // Button extends TextView, so the TextView cast covers both the label check and the click.
        button.performClick();
        assertEquals(menu.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oddSemesterMenuShowsItsTopicsAndOpensThem() throws Exception {
        artikel menu = Robolectric.setupActivity(artikel.class);
        // The fixed counts of 13 and 9 tie each menu's parallel arrays judul, imageId and urL to
        // their expected topic totals.
        assertEquals(13, menu.judul.length);
        assertMenu(menu, "SEMESTER GANJIL", menu.judul, menu.imageId, menu.urL);
    }

    @Test
    public void evenSemesterMenuShowsItsTopicsAndOpensThem() throws Exception {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        assertEquals(9, menu.judul.length);
        assertMenu(menu, "SEMESTER GENAP", menu.judul, menu.imageId, menu.urL);
    }

    /** Each row shows its title and picture on alternating blue and red, and opens its page. */
    private void assertMenu(AppCompatActivity menu, String title, String[] judul, Integer[] imageId, String[] urL)
            throws Exception {
        assertEquals(title, menu.getTitle().toString());
        ListView list = menu.findViewById(R.id.list_view);
        assertEquals(judul.length, list.getAdapter().getCount());
        for (int i = 0; i < judul.length; i++) {
            // A null convertView makes the adapter build a fresh row each time, so no row reuses
            // an earlier one.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(judul[i], ((TextView) row.findViewById(R.id.txt_judul)).getText().toString());
            ImageView picture = row.findViewById(R.id.imgmenu);
            assertEquals((int) imageId[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
            // Rows alternate by index parity: row 0 is 0xff7fbcf3 (blue), row 1 is 0xffea5976
            // (red), row 2 is blue again.
            assertEquals(i % 2 == 0 ? 0xff7fbcf3 : 0xffea5976, ((ColorDrawable) row.getBackground()).getColor());

            list.performItemClick(row, i, i);
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(Content.class.getName(), intent.getComponent().getClassName());
            assertEquals(urL[i], intent.getStringExtra("url"));
            menu.getAssets().open(urL[i].substring("file:///android_asset/".length())).close();
        }
    }

    @Test
    public void contentLoadsItsUrl() {
        String url = "file:///android_asset/artikel/1.1.b.logaritma.html";
        Content content = Robolectric.buildActivity(Content.class,
                new Intent(Intent.ACTION_VIEW).putExtra("url", url)).setup().get();
        WebView webView = content.findViewById(R.id.webview);
        // The shadow records the last argument passed to loadUrl, which is the extra unchanged.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
