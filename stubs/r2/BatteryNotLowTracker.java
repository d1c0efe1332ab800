// Stand-in for WorkManager's internal BatteryNotLowTracker: plugged in, or above 15 % charge.
package r2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class BatteryNotLowTracker extends BroadcastConstraintTracker {
    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object getInitialState() {
        Intent battery = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) return false;
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        boolean plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        // WorkManager counts an unknown battery status or over 15 % charge as not low, and ignores
        // whether it is plugged in.
        return plugged || (scale > 0 && level / (float) scale > 0.15f);
    }

    @Override
    public IntentFilter filter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    public void onBroadcast(Intent intent) {
        setState(Intent.ACTION_BATTERY_OKAY.equals(intent.getAction()));
    }
}
