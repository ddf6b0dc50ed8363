/*
 * Acts as a text-mode runner for the app. run follows the chain of started activities: it builds
 * each next screen from the intent the previous one started, prints that screen, then applies the
 * next tap. print and tap walk the same view tree. In both, a list is read through its adapter
 * rather than its laid-out children. The run stops when a screen starts nothing or when a tap text
 * matches nothing.
 */
package com.belrovex.rumusmatematikasma.lengkap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: Robolectric plays the phone. It starts SplashActivity, waits out the
 * splash, starts each activity that the current screen starts, prints every screen and delivers
 * the taps of -Dtaps="text;text", each a click on the button or list row with that text.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.setupActivity(SplashActivity.class);
        show(screen);
        // Five simulated seconds is longer than the splash delay, so the splash has queued its
        // start of home by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String taps = System.getProperty("taps", "");
        // The appended ";" and the -1 limit keep a trailing empty entry, giving one more loop than
        // taps. For example, "SEMESTER GANJIL" splits into ["SEMESTER GANJIL", ""]: the first loop
        // shows home and taps, and the second shows artikel with no tap.
        for (String tap : (taps + ";").split(";", -1)) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                return;
            }
            // Passing the started intent itself keeps its extras, such as "url" for Content.
            // asSubclass throws if the named class is not an Activity.
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            show(screen);
            // The tap is trimmed, so spaces around the ";" separators are allowed. An empty entry
            // only shows the screen.
            if (!tap.isEmpty() && !tap(screen.findViewById(android.R.id.content), tap.trim())) {
                System.out.println("Nothing on this screen reads \"" + tap.trim() + "\".");
                return;
            }
        }
    }

    private void show(Activity screen) throws Exception {
        System.out.println("\n== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        print(screen.findViewById(android.R.id.content), screen);
    }

    private void print(View view, Activity screen) throws Exception {
        if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            System.out.println("  page " + url);
            try (InputStream page = screen.getAssets().open(url.substring("file:///android_asset/".length()))) {
                // The "\\A" delimiter matches only at the very start of input, so next() returns
                // the whole file as one string.
                String html = new Scanner(page, "UTF-8").useDelimiter("\\A").next();
                // Html.fromHtml drops the markup. The (?m)^ pattern matches at every line start,
                // which indents each line by four spaces.
                System.out.println(Html.fromHtml(html).toString().trim().replaceAll("(?m)^", "    "));
            }
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list), screen);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }

    /** Clicks the button or the list row whose text is {@code text}; false when there is none. */
    private boolean tap(View view, String text) {
        if (view instanceof TextView) {
            // The && short-circuits, so only a matching label is clicked. performClick returns
            // false when no listener ran, and the search then goes on.
            return text.equals(((TextView) view).getText().toString()) && view.performClick();
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // This matches only when getItem returns a String equal to the text. Otherwise the
                // list falls through to the child walk below.
                if (text.equals(list.getAdapter().getItem(i))) {
                    return list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
