// Stand-in for WorkManager's internal WorkSpec: a work request's id and constraints.
package t2;

import androidx.work.NetworkType;

public final class WorkSpecRecord {
    public static final class Constraints {
        public NetworkType networkType = NetworkType.NOT_REQUIRED;
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
    }

    public final String id;
    public final Constraints constraints;

    public WorkSpecRecord(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
