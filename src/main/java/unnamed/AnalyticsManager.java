/*
 * Offers one shared holder of an analytics event name, plus CleverTap's default client for a given
 * context.
 */
package unnamed;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;

/**
 * The app's analytics client and the names of the events it pushes.
 */
public class AnalyticsManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AnalyticsManager instance = new AnalyticsManager();
    public final String languageChangeEvent = "Language Changed";

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public CleverTapAPI getClient(Context context) {
        return CleverTapAPI.getDefaultInstance(context);
    }
}
