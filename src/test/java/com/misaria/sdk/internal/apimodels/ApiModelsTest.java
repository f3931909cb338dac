/*
 * Parses sample JSON with Gson into each API response model. It checks that the snake_case keys
 * reach the getters and that each response's converter copies an item into the SDK's own objects
 * field for field. Each object's fields are joined into one space-separated string, so a single
 * assertEquals covers them all.
 */
package com.misaria.sdk.internal.apimodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AudioDetail;
import unnamed.LanguageMeta;
import unnamed.ProjectConfig;

@RunWith(RobolectricTestRunner.class)
public class ApiModelsTest {

    private final Gson gson = new Gson();

    @Test
    public void responsesBecomeTheSdksObjects() {
        AudioDataResponse audio = gson.fromJson("{\"success\":true,\"version\":2.5,\"audio_zip_url\":\"https://cdn.example/a.zip\","
                + "\"data\":[{\"type\":\"intro\",\"value\":\"a.mp3\",\"lang_code\":\"hi\",\"screen_interaction_id\":7}]}", AudioDataResponse.class);
        assertTrue(audio.isSuccess());
        // A delta of 0 demands an exact match, which 2.5 allows because it is exactly
        // representable as a float.
        assertEquals(2.5f, audio.getVersion(), 0f);
        assertEquals("https://cdn.example/a.zip", audio.getAudioZipUrl());
        // Converts one parsed item into an AudioDetail that carries the same four values.
        AudioDetail detail = audio.getAudioDetailInstance(audio.getData().get(0));
        assertEquals("intro a.mp3 hi 7", detail.type + " " + detail.value + " " + detail.langCode + " " + detail.screenInteractionId);

        LanguageMetaResponse languages = gson.fromJson("{\"success\":true,\"version\":1,\"data\":[{\"id\":3,\"lang_code\":\"hi\","
                + "\"native_text\":\"हिन्दी\",\"english_text\":\"Hindi\",\"choose_text\":\"चुनें\",\"audio_type\":\"tts\"}]}", LanguageMetaResponse.class);
        LanguageMeta meta = languages.getLanguageMetaInstance(languages.getData().get(0));
        assertEquals("3 hi हिन्दी Hindi चुनें tts", meta.id + " " + meta.langCode + " " + meta.nativeText + " " + meta.englishText + " " + meta.chooseText + " " + meta.audioType);

        ProjectConfigResponse project = gson.fromJson("{\"success\":true,\"version\":1,\"data\":{\"project_id\":34,\"customer_id\":12,"
                + "\"project_name\":\"Ludo\",\"assistant_config_data\":\"{}\",\"assistant_config_schema_version\":1.5}}", ProjectConfigResponse.class);
        ProjectConfig config = project.getProjectConfig(project.getData());
        assertEquals("34 12 Ludo {} 1.5", config.projectId + " " + config.customerId + " " + config.projectName + " " + config.assistantConfigData + " " + config.assistantConfigSchemaVersion);
        // A null item makes the converter throw NullPointerException rather than return an empty
        // config.
        assertThrows(NullPointerException.class, () -> project.getProjectConfig(null));

        ProjectConfigSchema schema = gson.fromJson("{\"min_sdk_version\":21,\"assistant_animation\":2,\"language_item_highlight_color\":\"#FF0000\"}", ProjectConfigSchema.class);
        // min_sdk_version 21 prints as 21.0, so its getter returns a floating-point type, while
        // assistant_animation stays an integer.
        assertEquals("21.0 2 #FF0000", schema.getMinSdkVersion() + " " + schema.getAssistantAnimation() + " " + schema.getLanguageItemHighlightColor());

        ProjectConfigV1 v1 = gson.fromJson("{\"disable_assistant\":true,\"cva_elevation\":\"4\",\"language_title_color\":\"#123456\","
                + "\"show_language_selector\":false}", ProjectConfigV1.class);
        // The cva_elevation key is read back through getAssistantElevation, so the JSON key and
        // the getter name differ.
        assertEquals("true 4 #123456 false", v1.isDisable_assistant() + " " + v1.getAssistantElevation() + " " + v1.getLanguageTitleColor() + " " + v1.getShowLanguageSelector());
    }
}
