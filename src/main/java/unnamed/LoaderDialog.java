/*
 * Wraps one non-cancellable ProgressDialog: show sets the text and displays the dialog, and hide
 * dismisses it later on the main thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A plain progress dialog shown while the app waits for the server.
 */
public class LoaderDialog {

    private final ProgressDialog dialog;

    public LoaderDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
    }

    public void show(String message) {
        dialog.setMessage(message);
        dialog.show();
    }

    public void hide(int delayMs) {
        // Posting to the main looper lets hide be called from any thread; even a delay of 0
        // dismisses on a later main-loop pass rather than at once.
        new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, delayMs);
    }
}
