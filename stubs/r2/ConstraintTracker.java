// Stand-in for WorkManager's internal ConstraintTracker: one state, the controllers listening, tracking while any listens.
package r2;

import android.content.Context;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.work.constraints.ConstraintController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class ConstraintTracker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Context appContext;
    public final TaskExecutor taskExecutor;
    public final Object lock = new Object();
    /**
     * Unlike WorkManager's tracker, adding a listener here neither reads the initial state nor
     * starts tracking, and removing the last does not stop it.
     */
    public final LinkedHashSet<ConstraintController> listeners = new LinkedHashSet<>();
    public Object currentState;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract Object getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    /** Keeps a changed state and hands it to each listener on the task executor's main thread. */
    public void setState(Object newState) {
        synchronized (lock) {
            if (currentState == newState || (currentState != null && currentState.equals(newState))) {
                return;
            }
            currentState = newState;
            ArrayList<ConstraintController> copy = new ArrayList<>(listeners);
            taskExecutor.getMainThreadExecutor().execute(() -> {
                for (ConstraintController controller : copy) {
                    controller.currentState = newState;
                    controller.notifyCallback(controller.callback, newState);
                }
            });
        }
    }
}
