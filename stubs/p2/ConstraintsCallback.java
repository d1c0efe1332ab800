// Stand-in for WorkManager's internal WorkConstraintsCallback: told which work specs' constraints are met or not.
package p2;

import java.util.List;

public interface ConstraintsCallback {
    void onConstraintsMet(List<String> workSpecIds);

    void onConstraintsNotMet(List<String> workSpecIds);
}
