/*
 * Immutable record of one language's id, code, display texts and audio type; the API model test
 * shows it filled field for field from a parsed language response.
 */
package unnamed;

/**
 * One language that the assistant speaks.
 */
public class LanguageMeta {

    public final int id;
    public final String langCode;
    public final String nativeText;
    public final String englishText;
    public final String chooseText;
    public final String audioType;

    /**
     * Arguments are stored exactly as given, with no null or format checks.
     */
    public LanguageMeta(int id, String langCode, String nativeText, String englishText, String chooseText, String audioType) {
        this.id = id;
        this.langCode = langCode;
        this.nativeText = nativeText;
        this.englishText = englishText;
        this.chooseText = chooseText;
        this.audioType = audioType;
    }
}
