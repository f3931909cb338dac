/*
 * Checks app start-up: AppController.onCreate must leave exactly the two network job services
 * pending, and the language screen must greet the saved player by name.
 */
package in.ludo.supreme;

import static org.junit.Assert.assertEquals;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appSchedulesBothJobServicesAndOpensTheLanguageScreen() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        Set<String> scheduled = new HashSet<>();
        // Collecting class names into a set ignores job order and ids, but still fails on any
        // extra or missing service.
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            scheduled.add(job.getService().getClassName());
        }
        assertEquals(Set.of("in.ludo.supreme.utils.NetworkSchedulerService", "com.misaria.sdk.NetworkSchedulerService"), scheduled);

        // commit writes synchronously, so the activity created next can already read the name.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("name", "Asha").commit();
        SelectLanguageActivity activity = Robolectric.setupActivity(SelectLanguageActivity.class);
        TextView heading = activity.findViewById(R.id.select_language_heading_tv);
        // The heading is expected to put the saved name into a fixed sentence.
        assertEquals("Hi Asha, choose the language you want to play in", heading.getText().toString());
    }
}
