/*
 * Reports the metered-network constraint from the shared network state tracker, matching only
 * specs whose network type is METERED.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;

import p2.NetworkState;

import r2.TrackerRegistry;

import t2.WorkSpecRecord;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class MeteredConstraintController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public MeteredConstraintController(Context context, TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // From API 26 the constraint is met only on a connected, metered network, so a connected
        // unmetered network keeps it unmet. On earlier versions metering is ignored, any
        // connection satisfies the constraint, and a debug line is logged on each check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !networkState.connected || !networkState.metered;
        }
        Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
        return !networkState.connected;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpecRecord workSpecRecord) {
        return workSpecRecord.constraints.networkType == NetworkType.METERED;
    }
}
