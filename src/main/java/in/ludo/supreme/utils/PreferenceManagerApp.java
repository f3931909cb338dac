package in.ludo.supreme.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import unnamed.AppController;

/**
 * The signed-in player's details, as the app stores them.
 */
public class PreferenceManagerApp {

    private static String read(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getInstance());
        return preferences.getString(key, "");
    }

    // player's name
    public static String k() {
        return read("name");
    }

    // user id
    public static String q() {
        return read("uid");
    }

    // login type, "guest" for guests
    public static String f() {
        return read("login_type");
    }
}
