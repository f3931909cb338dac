/*
 * Stand-in for the CleverTap analytics SDK, which no registry here serves: it only logs each
 * pushed event with its values (tag "CleverTapAPI") and sends nothing anywhere.
 */
package com.clevertap.android.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class CleverTapAPI {

    private static CleverTapAPI instance;

    /**
     * The context is ignored here; the real SDK gives null without manifest credentials.
     */
    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (instance == null) {
            instance = new CleverTapAPI();
        }
        return instance;
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        Log.i("CleverTapAPI", eventName + " " + eventActions);
    }
}
