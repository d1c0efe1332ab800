/*
 * Binds the activity_language layout into typed fields. inflate inflates it with no parent and
 * passes it to bind. bind finds seven required children by id in order, then builds the binding or
 * throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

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

    public static HomeLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes from the XML are not applied and the
        // view is not attached anywhere, so the caller places getRoot itself.
        return bind(inflater.inflate(R.layout.activity_language, null, false));
    }

    /**
     * Looks up each view below the root, a ConstraintLayout; a missing one throws, named by its id.
     */
    public static HomeLayoutBinding bind(View view) {
        // Each missingId assignment comes before its lookup. For example, if only descriptionText
        // is absent, the first six lookups pass and the message names descriptionText.
        int missingId = R.id.topFrame;
        FrameLayout topFrame = ViewBindings.findChildViewById(view, R.id.topFrame);
        if (topFrame != null) {
            missingId = R.id.middleFrame;
            FrameLayout middleFrame = ViewBindings.findChildViewById(view, R.id.middleFrame);
            if (middleFrame != null) {
                missingId = R.id.bottomFrame;
                FrameLayout bottomFrame = ViewBindings.findChildViewById(view, R.id.bottomFrame);
                if (bottomFrame != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.imageView;
                        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView);
                        if (imageView != null) {
                            missingId = R.id.titleText;
                            TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
                            if (titleText != null) {
                                missingId = R.id.descriptionText;
                                TextView descriptionText = ViewBindings.findChildViewById(view, R.id.descriptionText);
                                if (descriptionText != null) {
                                    // The arguments follow the constructor order: the three frames
                                    // from top to bottom, the list, the image, then the title and
                                    // description text. Swapping two arguments of the same type
                                    // would silently swap their fields, and the root cast throws
                                    // ClassCastException for a root that is not a
                                    // ConstraintLayout.
                                    return new HomeLayoutBinding((ConstraintLayout) view, topFrame, middleFrame, bottomFrame, recyclerView, imageView, titleText, descriptionText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a null lookup. missingId still holds that lookup's id, which
        // is resolved to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
