/*
 * Robolectric tests for InfoKluby, a screen that loads a page into a WebView from the "link"
 * extra. "czyface" decides whether link is a full address (0 or absent) or a profile name placed
 * after one of four site prefixes (1 to 4). open builds the intent by action alone, checks that it
 * resolves to InfoKluby and adds only the extras it is given, so a null argument leaves that extra
 * out. The WebView is inspected through its Robolectric shadow, whose history the tests fill by
 * hand.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import app.resources.StringIds;
import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class InfoKlubyTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Started as the Play-Store fallbacks do: by action alone, without setPackage. */
    private InfoKluby open(String link, Integer czyface) {
        Intent intent = new Intent("com.ixredex.quiz.football_clubs_quiz.InfoKluby");
        // Fails if the action does not resolve to InfoKluby.
        assertEquals(InfoKluby.class.getName(),
                context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        if (link != null) {
            intent.putExtra("link", link);
        }
        if (czyface != null) {
            intent.putExtra("czyface", czyface.intValue());
        }
        return Robolectric.buildActivity(InfoKluby.class, intent).setup().get();
    }

    private static ShadowWebView web(InfoKluby screen) {
        return shadowOf((WebView) screen.findViewById(ViewIds.webView1));
    }

    @Test
    public void loadsTheLinkOrTheProfileItNamesAndTheButtonCloses() {
        InfoKluby screen = open("https://example.org/club", 0);
        assertEquals("https://example.org/club", web(screen).getLastLoadedUrl());
        String[] sites = {"https://www.facebook.com/", "https://www.instagram.com/",
                "https://www.tiktok.com/@", "https://twitter.com/"};
        for (int type = 1; type <= 4; type++) {
            // Each czyface from 1 to 4 puts "club" after the prefix at the same place in sites.
            assertEquals(sites[type - 1] + "club", web(open("club", type)).getLastLoadedUrl());
        }
        // Without czyface, the link is loaded as given, the same as with 0.
        assertEquals("https://example.org/x", web(open("https://example.org/x", null)).getLastLoadedUrl());

        screen.findViewById(ViewIds.button1).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backStepsThroughTheHistoryThenCloses() {
        InfoKluby screen = open("https://example.org/a", 0);
        WebView webView = screen.findViewById(ViewIds.webView1);
        // The host's engine records each page it shows; a tapped link stays inside the WebView.
        web(screen).pushEntryToHistory("https://example.org/a");
        // A true result means the screen handled the tapped link itself by loading it into the
        // same WebView.
        assertTrue(web(screen).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/b"));
        assertEquals("https://example.org/b", web(screen).getLastLoadedUrl());
        web(screen).pushEntryToHistory("https://example.org/b");

        // A back press is sent as a down and an up event. One full press must give exactly one
        // goBack.
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        screen.dispatchKeyEvent(down);
        screen.dispatchKeyEvent(up);
        // With history left, one press goes back to the first page and keeps the screen open.
        assertEquals(1, web(screen).getGoBackInvocations());
        assertEquals("https://example.org/a", webView.getUrl());
        assertFalse(screen.isFinishing());
        screen.dispatchKeyEvent(down);
        screen.dispatchKeyEvent(up);
        // With no history left, the second press closes the screen without another goBack.
        assertEquals(1, web(screen).getGoBackInvocations());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutLinkItToasts() {
        InfoKluby screen = open(null, null);
        assertEquals(context.getString(StringIds.bladpolaczenia), ShadowToast.getTextOfLatestToast());
        // Without link, a toast shows and nothing is loaded.
        assertNull(web(screen).getLastLoadedUrl());
    }
}
