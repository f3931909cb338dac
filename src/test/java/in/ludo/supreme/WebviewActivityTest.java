/*
 * Robolectric tests for the web view screen. It loads the webviewUrl extra with JavaScript on, and
 * the back key steps back through web history before closing. The back image always closes, and a
 * missing URL gives a toast and loads nothing.
 */
package in.ludo.supreme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    private static WebviewActivity open(String url) {
        return Robolectric.buildActivity(WebviewActivity.class, new Intent().putExtra("webviewUrl", url)).setup().get();
    }

    @Test
    public void loadsTheGivenUrlWithJavaScriptOn() {
        WebviewActivity activity = open("https://example.org/rules");
        // The web view shadow records the last URL the view was asked to load.
        assertEquals("https://example.org/rules", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backImageClosesAndBackKeyGoesBackInHistoryFirst() {
        WebviewActivity activity = open("https://example.org/rules");
        // The shadow decides what canGoBack reports, so each branch of back handling can be
        // forced.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.onBackPressed();
        // With history present, back calls goBack once and leaves the activity open.
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(activity.webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A fresh activity is needed because the previous one is already finishing.
        activity = open("https://example.org/rules");
        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingUrlWarnsAndLoadsNothing() {
        ActivityController<WebviewActivity> controller = Robolectric.buildActivity(WebviewActivity.class, new Intent()).setup();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // Nothing was loaded, so the shadow has no last URL.
        assertNull(shadowOf(controller.get().webView).getLastLoadedUrl());
        controller.get().findViewById(R.id.backBtn).performClick();
        // Runs the rest of the lifecycle, so a screen that never got a URL must still tear down
        // without throwing.
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
