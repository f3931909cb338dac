/*
 * Reads the player's saved name, id and login type as strings from the default shared preferences
 * of the running application.
 */
package in.ludo.supreme.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import unnamed.AppController;

/**
 * The signed-in player's details, as the app stores them.
 */
public class PreferenceManagerApp {

    private static String read(String key) {
        // Needs AppController.onCreate to have run first, since that is where the instance read
        // here is set.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getInstance());
        // A missing key yields an empty string, never null.
        return preferences.getString(key, "");
    }

    public static String getUserName() {
        return read("name");
    }

    public static String getUserId() {
        return read("uid");
    }

    // "guest" for guests
    public static String getLoginType() {
        return read("login_type");
    }
}
