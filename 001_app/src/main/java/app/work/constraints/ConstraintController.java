/*
 * Tracks which work specs depend on one constraint and reports that constraint's state for them.
 * updateWorkSpecs rebuilds the list of matching spec ids, registers with or unregisters from the
 * shared ConstraintTracker, and then notifies the callback. notifyCallback turns a state into met
 * or not-met reports through a WorkConstraintsListener, holding that listener's lock. Subclasses
 * decide which specs match and which states keep the constraint unmet.
 */
package app.work.constraints;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import p2.ConstraintsCallback;
import p2.WorkConstraintsListener;

import r2.ConstraintTracker;

import t2.WorkSpecRecord;

public abstract class ConstraintController {
    /**
     * Holds the state copied from the tracker when this controller registers, and stays null until
     * then.
     */
    public Object currentState;
    /**
     * When specs match, a non-null callback is cast to WorkConstraintsListener, so a callback of
     * any other type throws ClassCastException there.
     */
    public ConstraintUpdateCallback callback;
    /**
     * Holds the ids of the specs, from the last updateWorkSpecs call, that this controller's
     * constraint applies to.
     */
    public final ArrayList matchingWorkSpecIds = new ArrayList<>();
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public final void notifyCallback(ConstraintUpdateCallback updateCallback, Object state) {
        // With no matching specs or no callback, nothing is reported.
        if (this.matchingWorkSpecIds.isEmpty() || updateCallback == null) {
            return;
        }
        // A null state goes to the not-met branch. Only a non-null state that isConstrained rejects
        // is reported as met.
        if (state != null && !isConstrained(state)) {
            ArrayList workSpecIds = this.matchingWorkSpecIds;
            WorkConstraintsListener workConstraintsListener = (WorkConstraintsListener) updateCallback;
            synchronized (workConstraintsListener.lock) {
                ArrayList metWorkSpecIds = new ArrayList();
                Iterator it = workSpecIds.iterator();
                while (it.hasNext()) {
                    String workSpecId = (String) it.next();
                    // Of the matching ids, only those accepted by isConstraintMet are passed on.
                    // For example, with ids a and b where only a is accepted, onConstraintsMet
                    // receives a list holding only a.
                    if (workConstraintsListener.isConstraintMet(workSpecId)) {
                        Logger logger = Logger.get();
                        String tag = WorkConstraintsListener.TAG;
                        logger.debug(tag, String.format("Constraints met for %s", workSpecId));
                        metWorkSpecIds.add(workSpecId);
                    }
                }
                ConstraintsCallback constraintsCallback = workConstraintsListener.callback;
                if (constraintsCallback != null) {
                    constraintsCallback.onConstraintsMet(metWorkSpecIds);
                }
            }
            return;
        }
        ArrayList unmetWorkSpecIds = this.matchingWorkSpecIds;
        WorkConstraintsListener notMetListener = (WorkConstraintsListener) updateCallback;
        synchronized (notMetListener.lock) {
            ConstraintsCallback notMetCallback = notMetListener.callback;
            if (notMetCallback != null) {
                // The not-met report passes the matchingWorkSpecIds field list itself rather than
                // a new list.
                notMetCallback.onConstraintsNotMet(unmetWorkSpecIds);
            }
        }
    }

    public final void updateWorkSpecs(Collection collection) {
        // The list is cleared first, so specs no longer in the collection drop out.
        this.matchingWorkSpecIds.clear();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            WorkSpecRecord workSpecRecord = (WorkSpecRecord) it.next();
            if (matchesWorkSpec(workSpecRecord)) {
                this.matchingWorkSpecIds.add(workSpecRecord.id);
            }
        }
        if (this.matchingWorkSpecIds.isEmpty()) {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // The tracker stops only when the removal actually took place and left it with no
                // listeners.
                if (constraintTracker.listeners.remove(this) && constraintTracker.listeners.isEmpty()) {
                    constraintTracker.stopTracking();
                }
            }
        } else {
            ConstraintTracker activeTracker = this.tracker;
            synchronized (activeTracker.lock) {
                if (activeTracker.listeners.add(this)) {
                    // When add reports a change and this is the first listener, the tracker reads
                    // its initial state and starts tracking before that state is copied into
                    // currentState.
                    if (activeTracker.listeners.size() == 1) {
                        activeTracker.currentState = activeTracker.getInitialState();
                        Logger logger = Logger.get();
                        String tag = ConstraintTracker.TAG;
                        String simpleName = activeTracker.getClass().getSimpleName();
                        logger.debug(tag, String.format("%s: initial state = %s", simpleName, activeTracker.currentState));
                        activeTracker.startTracking();
                    }
                    this.currentState = activeTracker.currentState;
                    notifyCallback(this.callback, this.currentState);
                }
            }
        }
        // This call runs after both branches. After a new registration the callback hears the same
        // state a second time, and after unregistering the empty list makes it return at once.
        notifyCallback(this.callback, this.currentState);
    }

    // Returns true while the given state keeps the constraint unmet.
    public abstract boolean isConstrained(Object obj);

    /**
     * Selects which work specs this controller tracks.
     */
    public abstract boolean matchesWorkSpec(WorkSpecRecord workSpecRecord);
}
