/*
 * Immutable copy of a project's ids, name, raw assistant configuration text and schema version,
 * which the API model test builds from a parsed project response.
 */
package unnamed;

/**
 * The assistant's project settings.
 */
public class ProjectConfig {

    public final int projectId;
    public final int customerId;
    public final String projectName;
    /**
     * Kept as unparsed text; the test fills it with a JSON string.
     */
    public final String assistantConfigData;
    public final float assistantConfigSchemaVersion;

    public ProjectConfig(int projectId, int customerId, String projectName, String assistantConfigData, float assistantConfigSchemaVersion) {
        this.projectId = projectId;
        this.customerId = customerId;
        this.projectName = projectName;
        this.assistantConfigData = assistantConfigData;
        this.assistantConfigSchemaVersion = assistantConfigSchemaVersion;
    }
}
