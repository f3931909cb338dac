/*
 * Holds the assistant's process-wide identity and a paused or playing state, all in static fields
 * that every caller shares. The network watchers drive the state. A lost network pauses the
 * assistant and clears the availability flag. A restore resumes play only after the flag has been
 * set again.
 */
package com.misaria.sdk;

import com.misaria.sdk.internal.apimodels.Analytics;

import java.util.UUID;

/**
 * The assistant's identity and playback state, and the hooks that the network watchers call.
 */
public final class MisariaAssistant {

    public static int customerId;
    public static int projectId;
    public static String deploymentId;

    /**
     * Generated once when the class loads, so every event from one process carries the same
     * session id.
     */
    private static final String sessionId = UUID.randomUUID().toString();
    private static String deviceId;
    private static String screenIdentifier;
    /**
     * Null until the first handleNetworkLost; volatile because network callbacks write it from
     * other threads.
     */
    private static volatile String state;
    private static volatile boolean networkAvailable;

    public static String getSessionId() {
        return sessionId;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getScreenIdentifier() {
        return screenIdentifier;
    }

    public static String getState() {
        return state;
    }

    public static void handleNetworkLost() {
        networkAvailable = false;
        state = Analytics.Type.ASSISTANT_PAUSED;
    }

    public static void handleNetworkAvailable() {
        // Only raises the flag; the state stays paused until resumeAfterNetworkRestored runs.
        networkAvailable = true;
    }

    public static void resumeAfterNetworkRestored() {
        // Both checks are required: a cleared flag, or a state that was never paused, leaves the
        // state as it is.
        if (networkAvailable && Analytics.Type.ASSISTANT_PAUSED.equals(state)) {
            state = Analytics.Type.ASSISTANT_PLAY;
        }
    }
}
