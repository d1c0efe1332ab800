// Stand-in for WorkManager's internal NetworkStateTracker: the active network's state, fed by connectivity broadcasts.
package r2;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.Logger;

import app.receivers.MultiReceiver;
import p2.NetworkState;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkStateTracker extends ConstraintTracker {
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    private final ConnectivityManager connectivityManager;
    private final MultiReceiver receiver = new MultiReceiver(this, 2);

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object getInitialState() {
        return activeState();
    }

    @Override
    public void startTracking() {
        // Always uses connectivity broadcasts; WorkManager uses them only below API 24 and
        // registers a default-network callback above that.
        appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void stopTracking() {
        appContext.unregisterReceiver(receiver);
    }

    /** The state of the active network now. */
    public NetworkState activeState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // There is no API-level check here; WorkManager reports the network as unvalidated below
        // API 23.
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        boolean validated = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean metered = connectivityManager.isActiveNetworkMetered();
        boolean notRoaming = info != null && !info.isRoaming();
        return new NetworkState(connected, validated, metered, notRoaming);
    }

    public void update(NetworkState state) {
        setState(state);
    }
}
