// Stand-in for an obfuscated AndroidX AccessibilityViewCommand: performs an action on a view.
package n0;

import android.view.View;

public interface t_2 {
    boolean l(View view);
}
