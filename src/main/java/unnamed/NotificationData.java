/*
 * Holds a notification's type, fixed at construction, plus an ltid and a url that stay null until
 * their setters run.
 */
package unnamed;

/**
 * A notification passed on to the next screen as JSON.
 */
public class NotificationData {

    private final int type;
    private String ltid;
    private String url;

    public NotificationData(int type) {
        this.type = type;
    }

    public void setLtid(String ltid) {
        this.ltid = ltid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
