/*
 * Holds the Gson-parsed audio data response: a success flag, a version, a list of audio entries
 * and a zip URL. getAudioDetailInstance turns one Datum into an AudioDetail by copying its four
 * fields in order.
 */
package com.misaria.sdk.internal.apimodels;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.AudioDetail;

/**
 * API response model
 * for audio data
 */
public final class AudioDataResponse {

    /**
     * Primitive fields default to false and 0 when the key is absent, so a missing success makes
     * isSuccess return false.
     */
    @SerializedName("success")
    @Expose
    public boolean success;

    @SerializedName("version")
    @Expose
    public float version;

    /**
     * Stays null when the response has no data key, so callers of getData must check for null
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    /**
     * Kept as sent; its format is not checked here.
     */
    @SerializedName("audio_zip_url")
    @Expose
    public String audioZipUrl;

    public String getAudioZipUrl() {
        return audioZipUrl;
    }

    public void setAudioZipUrl(String audioZipUrl) {
        this.audioZipUrl = audioZipUrl;
    }

    public boolean isSuccess() {
        return success;
    }

    public float getVersion() { return version; }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setVersion(float version) { this.version = version; }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Uses only the passed datum, not this.data, and a null datum throws NullPointerException.
     * Fields go in the order type, value, langCode, screenInteractionId.
     */
    public AudioDetail getAudioDetailInstance(Datum datum){
        return new AudioDetail(datum.getType(), datum.getValue(), datum.getLangCode(), datum.getScreenInteractionId());
    }

    /**
     * One audio entry; screen_interaction_id is an int, so an entry without it gets 0.
     */
    public class Datum {

        @SerializedName("type")
        @Expose
        public String type;

        @SerializedName("value")
        @Expose
        public String value;

        @SerializedName("lang_code")
        @Expose
        public String langCode;

        @SerializedName("screen_interaction_id")
        @Expose
        public int screenInteractionId;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLangCode() {
            return langCode;
        }

        public void setLangCode(String langCode) {
            this.langCode = langCode;
        }

        public int getScreenInteractionId() {
            return screenInteractionId;
        }

        public void setScreenInteractionId(int screenInteractionId) {
            this.screenInteractionId = screenInteractionId;
        }

    }

}
