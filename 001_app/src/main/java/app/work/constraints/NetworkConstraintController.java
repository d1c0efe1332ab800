/*
 * One controller whose mode picks both the tracker and the rule: it decides which work specs match
 * and how a tracker state maps to met or unmet. Boolean states are read by negating them, and
 * network states are read by checking the connection.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import p2.NetworkState;

import r2.BatteryChargingTracker;
import r2.BatteryNotLowTracker;
import r2.NetworkStateTracker;
import r2.StorageNotLowTracker;
import r2.TrackerRegistry;

import t2.WorkSpecRecord;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * One class serves several constraints, chosen by mode. Mode 0 uses the charging tracker, 2 and 3
 * the network tracker, and 4 the storage tracker. Any other value uses the battery-not-low
 * tracker.
 */
public final class NetworkConstraintController extends ConstraintController {
    // Modes 2 and 3 track the network state, the others a boolean state.
    public final int mode;

    public NetworkConstraintController(Context context, TaskExecutor taskExecutor, int mode) {
        super(mode == 0 ? (BatteryChargingTracker) TrackerRegistry.getInstance(context, taskExecutor).batteryChargingTracker : (mode == 2 || mode == 3) ? (NetworkStateTracker) TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker : mode == 4 ? (StorageNotLowTracker) TrackerRegistry.getInstance(context, taskExecutor).storageNotLowTracker : (BatteryNotLowTracker) TrackerRegistry.getInstance(context, taskExecutor).batteryNotLowTracker);
        this.mode = mode;
    }

    /**
     * A true value means the condition holds, so it is reported as not constrained. A null Boolean
     * throws NullPointerException when it is unboxed.
     */
    public final boolean invert(Boolean bool) {
        return !bool;
    }

    public final boolean matchesNetworkState(NetworkState networkState) {
        int mode = this.mode;
        boolean notMet = false;
        // Mode 2 needs a connected network, and from API 26 also a validated one, so a connected
        // but unvalidated network on API 26 or later is unmet. Mode 3 needs a network that is
        // connected and not metered.
        if (mode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notMet = (networkState.connected && networkState.validated) ? false : true;
            } else if (!networkState.connected) {
                notMet = true;
            }
        } else if (!networkState.connected || networkState.metered) {
            notMet = true;
        }
        return notMet;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        // Modes 2 and 3 cast the state to NetworkState and the other modes cast it to Boolean, so
        // a state of the other type throws ClassCastException.
        return (this.mode == 2 || this.mode == 3) ? matchesNetworkState((NetworkState) obj) : invert((Boolean) obj);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpecRecord workSpecRecord) {
        int mode = this.mode;
        if (mode == 0) {
            return workSpecRecord.constraints.requiresCharging;
        }
        if (mode == 1) {
            return workSpecRecord.constraints.requiresBatteryNotLow;
        }
        if (mode == 2) {
            return workSpecRecord.constraints.networkType == NetworkType.CONNECTED;
        }
        if (mode == 3) {
            NetworkType networkType = workSpecRecord.constraints.networkType;
            // TEMPORARILY_UNMETERED counts here only from API 30. Before that, such specs do not
            // match this mode.
            return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == NetworkType.TEMPORARILY_UNMETERED);
        }
        // Mode 4 and any other value not handled above fall through to the storage-not-low flag.
        return workSpecRecord.constraints.requiresStorageNotLow;
    }
}
