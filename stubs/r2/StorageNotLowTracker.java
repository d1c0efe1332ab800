// Stand-in for WorkManager's internal StorageNotLowTracker: false while the system reports low storage.
package r2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class StorageNotLowTracker extends BroadcastConstraintTracker {
    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object getInitialState() {
        Intent low = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW));
        return low == null;
    }

    @Override
    public IntentFilter filter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public void onBroadcast(Intent intent) {
        setState(Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction()));
    }
}
