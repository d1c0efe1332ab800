package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a list screen's root, frame and RecyclerView. getRoot returns the ConstraintLayout passed
 * first to the constructor.
 */
public final class ListLayoutBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public ListLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
