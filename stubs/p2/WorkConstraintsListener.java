// Stand-in for WorkManager's internal WorkConstraintsTracker: joins the controllers and tells the callback.
package p2;

import androidx.work.Logger;

import app.work.constraints.ConstraintController;
import app.work.constraints.ConstraintUpdateCallback;

public final class WorkConstraintsListener implements ConstraintUpdateCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final Object lock = new Object();
    public final ConstraintsCallback callback;
    private final ConstraintController[] controllers;

    /** Becomes the update callback of every controller. */
    public WorkConstraintsListener(ConstraintsCallback callback, ConstraintController... controllers) {
        this.callback = callback;
        this.controllers = controllers;
        for (ConstraintController controller : controllers) {
            controller.callback = this;
        }
    }

    /** False while any controller tracks the id and its current state keeps the constraint unmet. */
    public boolean isConstraintMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object state = controller.currentState;
                if (state != null && controller.isConstrained(state) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    return false;
                }
            }
            return true;
        }
    }
}
