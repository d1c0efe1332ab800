// Stand-in for WorkManager's internal TaskExecutor: where constraint changes are delivered.
package w2;

import java.util.concurrent.Executor;

public interface TaskExecutor {
    Executor getMainThreadExecutor();
}
