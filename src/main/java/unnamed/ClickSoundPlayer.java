/*
 * Keeps the most recently constructed player in a static field, so any code can play the key-click
 * sound without holding a reference. Until one is constructed, playClick does nothing.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Plays the system key-click sound when a control is touched.
 */
public class ClickSoundPlayer {

    private static ClickSoundPlayer player;
    private final AudioManager audioManager;

    public ClickSoundPlayer(Context context) {
        // Takes the service from the application context rather than the passed one.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        player = this;
    }

    public static void playClick() {
        if (player != null) {
            player.audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }
}
