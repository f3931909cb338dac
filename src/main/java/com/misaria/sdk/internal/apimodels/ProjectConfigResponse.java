/*
 * Gson model for the project config response, where data is a single object rather than a list.
 * getProjectConfig turns a Data into a ProjectConfig; the assistant config arrives as a String,
 * with its schema version as a separate float.
 */
package com.misaria.sdk.internal.apimodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.ProjectConfig;

/**
 * API response model for project config
 */
public final class ProjectConfigResponse {

    @SerializedName("success")
    @Expose
    public boolean success;

    @SerializedName("version")
    @Expose
    public float version;

    /**
     * Null when the response lacks a data key.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public float getVersion() { return version; }

    public void setVersion(float version) { this.version = version; }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Converts the Data passed in, not the stored field, and a null argument throws
     * NullPointerException. Arguments go as projectId, customerId, projectName,
     * assistantConfigData, assistantConfigSchemaVersion.
     */
    public ProjectConfig getProjectConfig(Data data){
        return new ProjectConfig(data.getProjectId(), data.getCustomerId(), data.getProjectName(),
                data.getAssistantConfigData(), data.getAssistantConfigSchemaVersion());
    }

    /**
     * The ids are primitive ints, so absent ids read as 0.
     */
    public class Data {


        @SerializedName("project_id")
        @Expose
        public int projectId;

        @SerializedName("customer_id")
        @Expose
        public int customerId;

        @SerializedName("project_name")
        @Expose
        public String projectName;

        /**
         * Kept as raw text; this class does not parse it.
         */
        @SerializedName("assistant_config_data")
        @Expose
        public String assistantConfigData;

        /**
         * A float like the outer version; an absent key reads 0.0.
         */
        @SerializedName("assistant_config_schema_version")
        @Expose
        public float assistantConfigSchemaVersion;

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getAssistantConfigData() {
            return assistantConfigData;
        }

        public void setAssistantConfigData(String assistantConfigData) {
            this.assistantConfigData = assistantConfigData;
        }

        public float getAssistantConfigSchemaVersion() {
            return assistantConfigSchemaVersion;
        }

        public void setAssistantConfigSchemaVersion(float assistantConfigSchemaVersion) {
            this.assistantConfigSchemaVersion = assistantConfigSchemaVersion;
        }

    }

}
