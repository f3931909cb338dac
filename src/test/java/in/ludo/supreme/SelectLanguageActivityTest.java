/*
 * Robolectric tests of the language screen. A radio choice sets languagePreference, and Continue
 * shows a loader and sends the choice over the socket. The server's type 2738 answer, delivered to
 * the screen's handler, hides the loader, applies the locale, shows a toast, logs a CleverTap
 * event and starts the next screen with the intent's extras passed on. Tests that need no live
 * round trip call answer(), which feeds a made-up reply straight to the handler.
 */
package in.ludo.supreme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Button;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppController;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest extends GameServerTest {

    @Before
    public void storePlayer() {
        // The stored uid and login type feed the analytics event and decide whether the share code
        // is passed on; commit() writes synchronously, so the activity sees them when it is
        // created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("name", "Asha").putString("uid", "u-42").putString("login_type", "phone").commit();
    }

    private static SelectLanguageActivity open(Intent intent) {
        // setup() runs create, start and resume and makes the activity visible, so clicks and
        // dialogs work.
        return Robolectric.buildActivity(SelectLanguageActivity.class, intent).setup().get();
    }

    /** Hands the screen's registered handler what the socket client would dispatch for the server's answer. */
    private static Intent answer(SelectLanguageActivity activity, String data) {
        // dispatchMessage runs the handler on this thread at once; idle() then runs whatever it
        // posted to the main looper, such as the toast or the started activity.
        activity.handler.dispatchMessage(Message.obtain(activity.handler, 2738, data));
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null when the answer started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void choiceGoesToTheServerWhoseAnswerSetsTheLanguageAndOpensTheNextScreen() throws Exception {
        networkComesBack();
        waitFor(() -> AppController.getInstance().socketClient.connected);
        // Each pair holds the language code and the name the toast is expected to show for it.
        String[][] cases = {{"hi", "हिन्दी"}, {"en", "English"}};
        for (String[] language : cases) {
            // Clearing the log makes get(0) below this round's event rather than the previous
            // round's.
            ShadowLog.clear();
            SelectLanguageActivity activity = open(new Intent().putExtra("shareCode", "SHARE1").putExtra(unnamed.IntentKeys.UTM_SOURCE, "ad"));
            Button continueButton = activity.findViewById(R.id.continue_btn);
            activity.findViewById(language[0].equals("hi") ? R.id.hindi_radio_btn : R.id.english_radio_btn).performClick();
            assertEquals(language[0], activity.languagePreference);
            // Choosing a language swaps the Continue background to the rounded button drawable.
            assertEquals(R.drawable.ic_rounded_button, shadowOf(continueButton.getBackground()).getCreatedFromResId());

            continueButton.performClick();
            Dialog loader = ShadowDialog.getLatestDialog();
            assertTrue(loader.isShowing());
            // The live socket round trip ends with the activity finishing, so waiting on that
            // covers the whole handling of the answer.
            waitFor(activity::isFinishing);

            assertFalse(loader.isShowing());
            assertEquals(new Locale(language[0]), activity.getResources().getConfiguration().getLocales().get(0));
            assertEquals("Language changed to " + language[1], ShadowToast.getTextOfLatestToast());
            // The CleverTap stub logs each event as its name plus the map's toString, so the
            // values are checked as key=value substrings.
            String event = ShadowLog.getLogsForTag("CleverTapAPI").get(0).msg;
            assertTrue(event, event.startsWith("Language Changed {") && event.contains("uid=u-42")
                    && event.contains("packageName=in.ludo.supreme") && event.contains("language=" + language[0]) && event.contains("date="));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
            assertEquals(language[0], next.getStringExtra("languagePreference"));
            assertEquals("SHARE1", next.getStringExtra("shareCode"));
            assertEquals("ad", next.getStringExtra(unnamed.IntentKeys.UTM_SOURCE));
        }
    }

    @Test
    public void continueWithoutAChoiceOnlyAsksForOne() {
        SelectLanguageActivity activity = open(new Intent());
        activity.findViewById(R.id.continue_btn).performClick();
        assertEquals("Please select a language first", ShadowToast.getTextOfLatestToast());
        // Without a choice, no loader dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void nextScreenFollowsSignUpThenWalkThrough() {
        String success = "{\"success\":true,\"language\":\"en\"}";
        // With both SignUp and showWalkThrough set, the congratulation screen wins; the
        // walk-through follows only without SignUp, and it keeps its flag.
        Intent next = answer(open(new Intent().putExtra("SignUp", true).putExtra("showWalkThrough", true)), success);
        assertEquals(CongratulationActivity.class.getName(), next.getComponent().getClassName());
        next = answer(open(new Intent().putExtra("showWalkThrough", true)), success);
        assertEquals(ActivityWalkThrough.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("showWalkThrough", false));
    }

    @Test
    public void guestsGetNoShareCode() {
        // Overrides, for this test only, the phone login stored in the @Before method.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("login_type", "guest").commit();
        Intent next = answer(open(new Intent().putExtra("shareCode", "SHARE1")), "{\"success\":true,\"language\":\"en\"}");
        assertFalse(next.hasExtra("shareCode"));
    }

    @Test
    public void cleverTapNotificationIsPassedOnAsJson() {
        Intent intent = new Intent().putExtra("notification", "UsingCleverTap").putExtra("type", "7")
                .putExtra("ltid", "L9").putExtra("url", "https://example.org/t");
        Intent next = answer(open(intent), "{\"success\":true,\"language\":\"hi\"}");
        // A notification marked UsingCleverTap is rebuilt from its separate extras into JSON, with
        // type turned into a number.
        assertEquals("{\"type\":7,\"ltid\":\"L9\",\"url\":\"https://example.org/t\"}", next.getStringExtra("notification"));
        // Any other notification string is passed on unchanged.
        next = answer(open(new Intent().putExtra("notification", "{\"type\":3}")), "{\"success\":true,\"language\":\"hi\"}");
        assertEquals("{\"type\":3}", next.getStringExtra("notification"));
    }

    @Test
    public void failedAnswerOnlyHidesTheLoader() {
        SelectLanguageActivity activity = open(new Intent());
        activity.showLoader();
        Dialog loader = ShadowDialog.getLatestDialog();
        // A reply with success false starts no activity, so the next intent is null.
        assertNull(answer(activity, "{\"success\":false,\"language\":\"hi\"}"));
        assertFalse(loader.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
