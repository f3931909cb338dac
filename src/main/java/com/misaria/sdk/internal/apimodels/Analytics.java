/*
 * Builds analytics events and sends them to a Mixpanel client. Each public add method first calls
 * populateMap for a new JSONObject of shared session and project properties read from
 * MisariaAssistant. It then adds an event_type value and at most one event-specific property, and
 * calls track only when the passed client is non-null. The JSON is built on every call, even with
 * a null client. A JSONException while adding the event fields is printed and that event is not
 * sent; one inside populateMap only cuts the shared properties short.
 */
package com.misaria.sdk.internal.apimodels;

import android.text.TextUtils;

import com.misaria.sdk.MisariaAssistant;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import unnamed.SdkLogger;

/**
 * Helper class to track analytics
 */
public final class Analytics {

    public MixpanelAPI mixpanelAPI;

    // Current supported types
    public final static class Type {

        /**
         * These strings are used twice: unchanged as the event name given to track, and with "
         * 1.0.81" appended as the event_type property. Changing a value renames the event in both
         * places.
         */
        public final static String ASSISTANT_AUDIO_VALUE = "ASSISTANT_AUDIO_VALUE";
        /**
         * Sent by addAssistantAudioPlay, which also records the played file name.
         */
        public final static String ASSISTANT_AUDIO_PLAY = "ASSISTANT_AUDIO_PLAY";
        // Stop/Pause
        public final static String ASSISTANT_PAUSED = "ASSISTANT_PAUSE";
        // Starts
        public final static String ASSISTANT_PLAY = "ASSISTANT_PLAY";
        // Assistant is visible
        public final static String ASSISTANT_SHOW = "ASSISTANT_SHOW";
        // No SI is defined for current state
        public final static String SCREEN_INTERACTION_NOT_FOUND = "SCREEN_INTERACTION_NOT_FOUND";
        // Language is selected
        public final static String LANGUAGE_SELECT = "LANGUAGE_SELECT";
        /**
         * Sent by addCVAInitializationAction, which adds no event-specific property.
         */
        public final static String CVA_INITIALIZATION = "CVA_INITIALIZATION";
        // Download failed
        public final static String ASSISTANT_AUDIO_DOWNLOAD_FAILED = "ASSISTANT_AUDIO_DOWNLOAD_FAILED";
        // Download failed
        public final static String ASSISTANT_CONFIG_DOWNLOAD_FAILED = "ASSISTANT_CONFIG_DOWNLOAD_FAILED";
        // Error
        public final static String ERROR = "ERROR";

    }

    // Analytics data file name
    public final static String DATA_FILE_NAME = "analytics.srl";

    // Error message
    public final static String ERROR = "error";

    // Current supported keys
    public final static String PARTITION_ID = "partition_id";
    /**
     * Keys for the shared properties that populateMap copies from MisariaAssistant; a null value
     * leaves its key out of the event.
     */
    public final static String SESSION_ID = "session_id";
    public final static String DEVICE_ID = "device_id";
    public final static String SCREEN_IDENTIFIER = "screen_identifier";
    public final static String STATE = "state";
    public final static String CUSTOMER_ID = "customer_id";
    /**
     * The key string is deployment_id, although the constant is named DEPLOYMENT.
     */
    public final static String DEPLOYMENT = "deployment_id";
    public final static String PROJECT_ID = "project_id";
    /**
     * Filled by each add method, never by populateMap.
     */
    public final static String EVENT_TYPE = "event_type";
    public final static String TIMESTAMP = "timestamp";
    /**
     * Used only by addAssistantAudioPlay.
     */
    public final static String AUDIO_FILE_NAME = "audio_file_name";
    /**
     * Used only by addOnLanguageSelectAction.
     */
    public final static String SELECTED_LANGUAGE = "selected_language";

    /**
     * Add Assistant audio fails
     *
     * @param audioKey - audio key
     */
    public static void addAssistantAudioDownloadFailed(MixpanelAPI mixpanelAPI, String audioKey) {
        JSONObject valuesMap = populateMap();
        try {
            // A null or empty key becomes none, so the text always names something: key intro
            // gives "ASSISTANT_AUDIO_DOWNLOAD_FAILED : intro 1.0.81", and null gives
            // "ASSISTANT_AUDIO_DOWNLOAD_FAILED : none 1.0.81".
            valuesMap.put(EVENT_TYPE, Type.ASSISTANT_AUDIO_DOWNLOAD_FAILED + " : " + (TextUtils.isEmpty(audioKey) ?
                    "none" : audioKey) + " 1.0.81");
            // The null check comes after the map is built, so a missing client never throws; the
            // event name sent carries neither the key nor the suffix.
            if (mixpanelAPI != null) mixpanelAPI.track(Analytics.Type.ASSISTANT_AUDIO_DOWNLOAD_FAILED, valuesMap);
        } catch (JSONException e) {
            // The exception is only printed; track is skipped because the failing put comes before
            // it.
            e.printStackTrace();
        }
    }


    /**
     *  Add Assistant audio played
     * @param mixpanelAPI
     * @param audio_file_name
     */
    public static void addAssistantAudioPlay(MixpanelAPI mixpanelAPI, String audio_file_name) {
        JSONObject valuesMap = populateMap();
        try {

            valuesMap.put(EVENT_TYPE, Type.ASSISTANT_AUDIO_PLAY + " 1.0.81");
            // The suffix goes on the file name too; a null name becomes "null 1.0.81" through
            // string concatenation, so this key is never left out.
            valuesMap.put(AUDIO_FILE_NAME, audio_file_name + " 1.0.81");
            if (mixpanelAPI != null) mixpanelAPI.track(Analytics.Type.ASSISTANT_AUDIO_PLAY, valuesMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Add Assistant Config fails
     *
     * @param mixpanelAPI - analytics client
     */
    public static void addAssistantConfigFailed(MixpanelAPI mixpanelAPI) {
        JSONObject valuesMap = populateMap();
        try {
            // No event-specific property is added; the shared ones from populateMap carry the
            // context.
            valuesMap.put(EVENT_TYPE, Type.ASSISTANT_CONFIG_DOWNLOAD_FAILED + " 1.0.81");

            if (mixpanelAPI != null) mixpanelAPI.track(Analytics.Type.ASSISTANT_CONFIG_DOWNLOAD_FAILED,valuesMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Add Assistant paused
     *
     * @param mixpanelAPI - analytics client
     */
    public static void addAssistantPause(MixpanelAPI mixpanelAPI) {
        JSONObject valuesMap = populateMap();
        try {
            // The event name sent is ASSISTANT_PAUSE, the value of the ASSISTANT_PAUSED constant.
            valuesMap.put(EVENT_TYPE, Type.ASSISTANT_PAUSED + " 1.0.81");
            if (mixpanelAPI != null) mixpanelAPI.track(Analytics.Type.ASSISTANT_PAUSED,valuesMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Add Assistant play
     *
     * @param mixpanelAPI - analytics client
     */
    public static void addAssistantPlay(MixpanelAPI mixpanelAPI) {
        JSONObject valuesMap = populateMap();
        try {
            valuesMap.put(EVENT_TYPE, Type.ASSISTANT_PLAY + " 1.0.81");

            if (mixpanelAPI != null) mixpanelAPI.track(Analytics.Type.ASSISTANT_PLAY, valuesMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Add SI not defined
     *
     * @param mixpanelAPI - analytics client
     */
    public static void addAssistantSINotDefined(MixpanelAPI mixpanelAPI) {
        JSONObject valuesMap = populateMap();
        try {
            // Event name is SCREEN_INTERACTION_NOT_FOUND; only event_type carries the suffix.
            valuesMap.put(EVENT_TYPE, Type.SCREEN_INTERACTION_NOT_FOUND + " 1.0.81");

            if (mixpanelAPI != null) mixpanelAPI.track(Analytics.Type.SCREEN_INTERACTION_NOT_FOUND, valuesMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Add Assistant Show
     *
     * @param mixpanelAPI - analytics client
     */
    public static void addAssistantShowAction(MixpanelAPI mixpanelAPI) {
        JSONObject valuesMap = populateMap();
        try {
            valuesMap.put(EVENT_TYPE, Type.ASSISTANT_SHOW + " 1.0.81");
            if (mixpanelAPI != null) mixpanelAPI.track(Analytics.Type.ASSISTANT_SHOW, valuesMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Add cva initialization action
     *
     * @param mixpanelAPI - analytics client
     */
    public static void addCVAInitializationAction(MixpanelAPI mixpanelAPI) {
        JSONObject valuesMap = populateMap();
        try {
            valuesMap.put(EVENT_TYPE, Type.CVA_INITIALIZATION + " 1.0.81");
            if (mixpanelAPI != null) mixpanelAPI.track(Analytics.Type.CVA_INITIALIZATION, valuesMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Add error action
     *
     * @param mixpanelAPI - analytics client
     * @param error       - error
     */
    public static void addErrorAction(MixpanelAPI mixpanelAPI, String error) {
        JSONObject valuesMap = populateMap();
        try {
            // event_type uses the uppercase Type.ERROR, while the property key and the event name
            // given to track are both the lowercase ERROR constant, error.
            valuesMap.put(EVENT_TYPE, Type.ERROR + " 1.0.81");
            // The text is stored as given, without the suffix; a null error drops the key, as
            // JSONObject.put removes a mapping for a null value.
            valuesMap.put(ERROR, error);
            if (mixpanelAPI != null) mixpanelAPI.track(ERROR, valuesMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Add language select option
     *
     * @param mixpanelAPI - analytics client
     * @param language    - language
     */
    public static void addOnLanguageSelectAction(MixpanelAPI mixpanelAPI, String language) {
        JSONObject valuesMap = populateMap();
        try {
            valuesMap.put(EVENT_TYPE, Type.LANGUAGE_SELECT + " 1.0.81");
            // Stored without the suffix; a null language leaves the key out.
            valuesMap.put(SELECTED_LANGUAGE, language);

            if (mixpanelAPI != null) mixpanelAPI.track(Type.LANGUAGE_SELECT, valuesMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new object on each call, so events never share a map. PARTITION_ID is always the
     * integer 1. If a put throws, filling stops at that key, the failure is logged, and the keys
     * added so far are still returned.
     */
    public static JSONObject populateMap() {
        JSONObject valuesMap = new JSONObject();
        try {
            valuesMap.put(PARTITION_ID, 1);

            // The getters are read at call time, so each event reflects the session, screen and
            // state current when it is built.
            valuesMap.put(SESSION_ID, MisariaAssistant.getSessionId());
            valuesMap.put(DEVICE_ID, MisariaAssistant.getDeviceId());
            valuesMap.put(SCREEN_IDENTIFIER, MisariaAssistant.getScreenIdentifier());
            valuesMap.put(STATE, MisariaAssistant.getState());
            // These three are read straight from static fields rather than through getters.
            valuesMap.put(CUSTOMER_ID, MisariaAssistant.customerId);
            valuesMap.put(PROJECT_ID, MisariaAssistant.projectId);
            valuesMap.put(DEPLOYMENT, MisariaAssistant.deploymentId);

        } catch (JSONException e) {
            SdkLogger.log('e', "Analytics", "error creating analytics mapping");
        }
        return valuesMap;
    }


}
