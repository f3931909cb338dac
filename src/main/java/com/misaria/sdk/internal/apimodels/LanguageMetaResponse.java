/*
 * Gson model for the language metadata response, carrying a success flag, a version and a list of
 * language entries. getLanguageMetaInstance builds a LanguageMeta from one Datum by copying its
 * six fields.
 */
package com.misaria.sdk.internal.apimodels;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.LanguageMeta;

/**
 * API response model
 * for language metadata
 */
public final class LanguageMetaResponse {

    /**
     * Absent keys leave success false and version 0.
     */
    @SerializedName("success")
    @Expose
    public boolean success;

    @SerializedName("version")
    @Expose
    public float version;

    /**
     * Null when the JSON has no data key.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public float getVersion() { return version; }

    public void setVersion(float version) { this.version = version; }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Works on the given datum only, and a null datum throws. Arguments go as id, langCode,
     * nativeText, englishText, chooseText, audioType; five are Strings, so swapping two still
     * compiles but mixes the texts.
     */
    public LanguageMeta getLanguageMetaInstance(Datum datum){
        return new LanguageMeta(datum.getId(), datum.getLangCode(), datum.getNativeText(),
                datum.getEnglishText(), datum.getChooseText(), datum.getAudioType());
    }

    /**
     * id is a primitive int, so an entry without id gets 0 and cannot be told apart from a real id
     * 0.
     */
    public class Datum {

        @SerializedName("id")
        @Expose
        public int id;

        @SerializedName("lang_code")
        @Expose
        public String langCode;

        @SerializedName("native_text")
        @Expose
        public String nativeText;

        @SerializedName("english_text")
        @Expose
        public String englishText;

        @SerializedName("choose_text")
        @Expose
        public String chooseText;

        /**
         * Kept as a String; this class does not interpret it.
         */
        @SerializedName("audio_type")
        @Expose
        public String audioType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLangCode() {
            return langCode;
        }

        public void setLangCode(String langCode) {
            this.langCode = langCode;
        }

        public String getNativeText() {
            return nativeText;
        }

        public void setNativeText(String nativeText) {
            this.nativeText = nativeText;
        }

        public String getEnglishText() {
            return englishText;
        }

        public void setEnglishText(String englishText) {
            this.englishText = englishText;
        }

        public String getChooseText() {
            return chooseText;
        }

        public void setChooseText(String chooseText) {
            this.chooseText = chooseText;
        }

        public String  getAudioType() {
            return audioType;
        }

        public void setAudioType(String  audioType) {
            this.audioType = audioType;
        }

    }

}
