/*
 * Wraps a single RelativeLayout and returns it as the root, with no inflation and no lookup of
 * child views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public SimpleBinding(RelativeLayout relativeLayout) {
        this.rootLayout = relativeLayout;
    }
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
