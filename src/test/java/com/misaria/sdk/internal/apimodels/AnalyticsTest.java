/*
 * Checks the properties Analytics sends to a mocked Mixpanel client. Each event carries
 * MisariaAssistant's ids, session id and current state, plus an event_type derived from the
 * event's type. A null client sends nothing. The helper tracked verifies one track call under a
 * given name and returns its captured properties.
 */
package com.misaria.sdk.internal.apimodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.misaria.sdk.MisariaAssistant;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private final MixpanelAPI mixpanel = mock(MixpanelAPI.class);

    private JSONObject tracked(String name) {
        ArgumentCaptor<JSONObject> properties = ArgumentCaptor.forClass(JSONObject.class);
        // verify expects exactly one call, so a second event with the same name in one test would
        // fail here.
        verify(mixpanel).track(eq(name), properties.capture());
        return properties.getValue();
    }

    @Test
    public void eventsCarryTheCommonFieldsAndTheirType() throws Exception {
        // Sets the static ids and pauses the assistant so the expected values are known; these
        // statics stay set for later tests.
        MisariaAssistant.customerId = 12;
        MisariaAssistant.projectId = 34;
        MisariaAssistant.deploymentId = "prod";
        MisariaAssistant.handleNetworkLost();
        Analytics.addAssistantAudioDownloadFailed(mixpanel, "");
        JSONObject event = tracked(Analytics.Type.ASSISTANT_AUDIO_DOWNLOAD_FAILED);
        assertEquals("ASSISTANT_AUDIO_DOWNLOAD_FAILED : none 1.0.81", event.getString("event_type"));
        assertEquals(1, event.getInt("partition_id"));
        assertEquals(MisariaAssistant.getSessionId(), event.getString("session_id"));
        // The state property follows the handleNetworkLost call above.
        assertEquals("ASSISTANT_PAUSE", event.getString("state"));
        assertEquals(12, event.getInt("customer_id"));
        assertEquals(34, event.getInt("project_id"));
        assertEquals("prod", event.getString("deployment_id"));
        // deviceId and screenIdentifier are never set in MisariaAssistant, and the event is
        // expected to leave out both keys rather than hold null.
        assertFalse(event.has("device_id") || event.has("screen_identifier"));

        Analytics.addAssistantAudioPlay(mixpanel, "intro.mp3");
        event = tracked(Analytics.Type.ASSISTANT_AUDIO_PLAY);
        assertEquals("ASSISTANT_AUDIO_PLAY 1.0.81", event.getString("event_type"));
        // The file name passed in is expected back under audio_file_name.
        assertEquals("intro.mp3 1.0.81", event.getString("audio_file_name"));
    }

    @Test
    public void errorAndLanguageEventsTakeTheirOwnType() throws Exception {
        Analytics.addErrorAction(mixpanel, "boom");
        // Error events are tracked under the plain name "error" and keep the message under their
        // own key.
        JSONObject event = tracked("error");
        assertEquals("ERROR 1.0.81", event.getString("event_type"));
        assertEquals("boom", event.getString("error"));
        Analytics.addOnLanguageSelectAction(mixpanel, "hi");
        assertEquals("LANGUAGE_SELECT 1.0.81", tracked(Analytics.Type.LANGUAGE_SELECT).getString("event_type"));
    }

    @Test
    public void nullClientSendsNothing() {
        // The null call must not throw, and verify must see only the second call's single track.
        Analytics.addAssistantPlay(null);
        Analytics.addAssistantPlay(mixpanel);
        verify(mixpanel).track(anyString(), any(JSONObject.class));
    }
}
