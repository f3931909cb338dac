package com.misaria.sdk.internal.apimodels;

import unnamed.bj5;
import unnamed.zi5;

public final class ProjectConfigSchema {

    @bj5("project_name")
    @zi5
    public String projectName;

    @bj5("min_sdk_version")
    @zi5
    public Double minSdkVersion;

    @bj5("supported_languages")
    @zi5
    public String supportedLanguages;

    @bj5("assistant_animation")
    @zi5
    public Integer assistantAnimation;

    @bj5("assistant_size")
    @zi5
    public String assistantSize;

    @bj5("default_assistant_location")
    @zi5
    public String defaultAssistantLocation;

    @bj5("language_screen_gradient")
    @zi5
    public String languageScreenGradient;

    @bj5("language_item_highlight_color")
    @zi5
    public String languageItemHighlightColor;


    @bj5("assistant_speaking_animation")
    @zi5
    public String assistantSpeakingAnimation;

    @bj5("assistant_highlight_animation")
    @zi5
    public String assistantHighlightAnimation;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Double getMinSdkVersion() {
        return minSdkVersion;
    }

    public void setMinSdkVersion(Double minSdkVersion) {
        this.minSdkVersion = minSdkVersion;
    }


    public String getSupportedLanguages() {
        return supportedLanguages;
    }

    public void setSupportedLanguages(String supportedLanguages){ this.supportedLanguages = supportedLanguages; }

    public Integer getAssistantAnimation() {
        return assistantAnimation;
    }

    public void setAssistantAnimation(Integer assistantAnimation){ this.assistantAnimation = assistantAnimation; }

    public String getAssistantSize() {
        return assistantSize;
    }

    public void setAssistantSize(String assistantSize){ this.assistantSize = assistantSize; }

    public String getDefaultAssistantLocation() {
        return defaultAssistantLocation;
    }

    public void setDefaultAssistantLocation(String defaultAssistantLocation){
        this.defaultAssistantLocation = defaultAssistantLocation; }

    public String getLanguageScreenGradient() {
        return languageScreenGradient;
    }

    public void setLanguageScreenGradient(String languageScreenGradient){
        this.languageScreenGradient = languageScreenGradient; }

    public String getLanguageItemHighlightColor() {
        return languageItemHighlightColor;
    }

    public void setLanguageItemHighlightColor(String languageItemHighlightColor){
        this.languageItemHighlightColor = languageItemHighlightColor; }

    public String getAssistantSpeakingAnimation() {
        return assistantSpeakingAnimation;
    }

    public void setAssistantSpeakingAnimation(String assistantSpeakingAnimation){
        this.assistantSpeakingAnimation = assistantSpeakingAnimation; }

    public String getAssistantHighlightAnimation() {
        return assistantHighlightAnimation;
    }

    public void setAssistantHighlightAnimation(String assistantHighlightAnimation){
        this.assistantHighlightAnimation = assistantHighlightAnimation; }

}
