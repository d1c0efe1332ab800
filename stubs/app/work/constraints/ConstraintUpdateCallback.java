// Stand-in for WorkManager's internal OnConstraintUpdatedCallback: what a constraint controller reports to.
package app.work.constraints;

public interface ConstraintUpdateCallback {
}
