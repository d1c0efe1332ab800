// Stand-in for WorkManager's internal Trackers: one tracker of each kind, shared app-wide.
package r2;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class TrackerRegistry {
    private static TrackerRegistry instance;

    private final Context appContext;

    public final BatteryChargingTracker batteryChargingTracker;
    public final BatteryNotLowTracker batteryNotLowTracker;
    public final NetworkStateTracker networkStateTracker;
    public final StorageNotLowTracker storageNotLowTracker;

    private TrackerRegistry(Context context, TaskExecutor taskExecutor) {
        Context app = context.getApplicationContext();
        appContext = app;
        batteryChargingTracker = new BatteryChargingTracker(app, taskExecutor);
        batteryNotLowTracker = new BatteryNotLowTracker(app, taskExecutor);
        networkStateTracker = new NetworkStateTracker(app, taskExecutor);
        storageNotLowTracker = new StorageNotLowTracker(app, taskExecutor);
    }

    /**
     * WorkManager's Trackers builds its instance once and keeps it, whatever context later calls
     * pass.
     */
    public static synchronized TrackerRegistry getInstance(Context context, TaskExecutor taskExecutor) {
        // A new application (a test's, after a process restart) gets its own trackers.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new TrackerRegistry(context, taskExecutor);
        }
        return instance;
    }
}
