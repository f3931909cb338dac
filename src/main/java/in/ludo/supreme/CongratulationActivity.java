/*
 * Declares a screen that adds nothing to Activity.
 */
package in.ludo.supreme;

import android.app.Activity;

public class CongratulationActivity extends Activity {
}
