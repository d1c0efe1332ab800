/*
 * Abstract data-binding base for an activity layout that holds its FrameLayout and root
 * ConstraintLayout, passing the View on to the superclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActivityBinding extends androidx.databinding.e_2 {
    public static final int DEFAULT_FLAG = 0;
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public ActivityBinding(View view, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(view);
        this.frameLayout = frameLayout;
        this.rootLayout = constraintLayout;
    }
}
