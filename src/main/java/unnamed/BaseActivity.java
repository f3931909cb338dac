/*
 * Lets each screen subclass name its layout, which onCreate installs right after the platform
 * setup. Also offers one call that opens another screen and can close the current one.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the app's screens: sets the screen's layout and moves on to the next screen.
 */
public abstract class BaseActivity extends Activity {

    public abstract int getLayoutResource();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutResource must return a valid layout id, or setContentView fails.
        setContentView(getLayoutResource());
    }

    public void startNextActivity(Intent intent, boolean finishThis) {
        startActivity(intent);
        // With finishThis false, the current screen stays in the back stack beneath the new one.
        if (finishThis) {
            finish();
        }
    }
}
