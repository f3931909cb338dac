/*
 * Holds one clip's fields as immutable values set once in the constructor; the API model test
 * shows it built from a parsed audio response.
 */
package unnamed;

/**
 * One audio clip of the assistant.
 */
public class AudioDetail {

    public final String type;
    public final String value;
    public final String langCode;
    public final int screenInteractionId;

    public AudioDetail(String type, String value, String langCode, int screenInteractionId) {
        this.type = type;
        this.value = value;
        this.langCode = langCode;
        this.screenInteractionId = screenInteractionId;
    }
}
