/*
 * Starts the app. On creation it records itself as the process-wide instance, builds the single
 * SocketClient, and hands two network-watching job services to JobScheduler. Other classes reach
 * the socket and the context through getInstance, which returns null before onCreate.
 */
package unnamed;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;

/**
 * The application: owns the socket client and schedules the job services that watch the network.
 */
public class AppController extends Application {

    private static AppController instance;
    public SocketClient socketClient;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        socketClient = new SocketClient(this);
        // The distinct ids 1 and 2 keep the two jobs apart, because scheduling with an id already
        // in use replaces that job.
        scheduleJob(1, in.ludo.supreme.utils.NetworkSchedulerService.class);
        scheduleJob(2, com.misaria.sdk.NetworkSchedulerService.class);
    }

    private void scheduleJob(int jobId, Class<?> service) {
        JobScheduler scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        // Each job only waits for some network to be connected; no period or persistence is set.
        scheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(this, service))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }
}
