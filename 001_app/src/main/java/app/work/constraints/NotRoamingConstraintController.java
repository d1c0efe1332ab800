/*
 * Reports the not-roaming constraint from the shared network state tracker, matching only specs
 * whose network type is NOT_ROAMING.
 */
package app.work.constraints;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.NetworkType;

import p2.NetworkState;

import r2.TrackerRegistry;

import t2.WorkSpecRecord;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NotRoamingConstraintController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NotRoamingConstraintController(Context context, TaskExecutor taskExecutor) {
        // Uses the same TrackerRegistry network state tracker as the other network constraint
        // controllers.
        super(TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // The constraint is met only on a connected network that is not roaming, so a connection
        // while roaming stays unmet.
        return !networkState.connected || !networkState.notRoaming;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpecRecord workSpecRecord) {
        return workSpecRecord.constraints.networkType == NetworkType.NOT_ROAMING;
    }
}
