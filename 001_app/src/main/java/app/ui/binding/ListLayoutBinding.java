/*
 * Binds the activity_list_wallpaper layout. inflate inflates it without a parent and hands it to
 * bind, which requires a frameLayout and a recyclerView child and throws naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public ListLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_list_wallpaper, null, false));
    }

    /**
     * Looks up each view below the root, a ConstraintLayout; a missing one throws, named by its id.
     */
    public static ListLayoutBinding bind(View view) {
        // frameLayout is checked first, so when both views are absent the message names
        // frameLayout, not recyclerView.
        int missingId = R.id.frameLayout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.frameLayout);
        if (frameLayout != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout, so a root of another type fails here with
                // ClassCastException rather than the missing-view message.
                return new ListLayoutBinding((ConstraintLayout) view, frameLayout, recyclerView);
            }
        }
        // This is reached only after a null lookup, with missingId still holding the id of that
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
