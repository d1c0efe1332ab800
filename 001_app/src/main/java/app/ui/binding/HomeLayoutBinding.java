package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Constructor arguments map by position. The three FrameLayouts become top, middle and bottom, and
 * the two TextViews become title, then description. Swapping same-typed arguments silently swaps
 * fields.
 */
public final class HomeLayoutBinding implements ViewBinding {
    public final FrameLayout bottomFrame;

    public final ImageView imageView;
    public final FrameLayout middleFrame;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final FrameLayout topFrame;
    public final TextView descriptionText;
    public HomeLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, RecyclerView recyclerView, ImageView imageView, TextView textView,
        TextView textView2) {
        this.rootView = constraintLayout;
        this.topFrame = frameLayout;
        this.middleFrame = frameLayout2;
        this.bottomFrame = frameLayout3;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleText = textView;
        this.descriptionText = textView2;
    }
    @Override
    public final View getRoot() {
        // The root is the ConstraintLayout passed first.
        return this.rootView;
    }
}
