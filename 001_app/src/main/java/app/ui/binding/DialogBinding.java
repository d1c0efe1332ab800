/*
 * Binds the activity_permission layout into typed view fields. inflate inflates the layout without
 * attaching it, adds it to the parent if asked, and hands it to bind. bind looks up eight required
 * children by id in a fixed order, then either builds the binding or throws, naming the first id
 * it could not find. The fields then point into that one view tree, and getRoot returns its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Arguments are positional: the Continue row and its text, content and footer layouts, ad frame,
 * body, then the overlay and storage switches. Swapping same-typed arguments silently swaps fields.
 */
public final class DialogBinding implements ViewBinding {
    public final FrameLayout adFrame;
    public final RelativeLayout bodyLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final RelativeLayout rlContinue;
    public final ImageView swAllowAppearOnTop;
    public final ConstraintLayout rootView;
    public final ImageView swAllowStorage;
    public final TextView btnContinue;
    public DialogBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, TextView textView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, FrameLayout frameLayout,
        RelativeLayout relativeLayout2, ImageView imageView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.rlContinue = relativeLayout;
        this.btnContinue = textView;
        this.contentLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.adFrame = frameLayout;
        this.bodyLayout = relativeLayout2;
        this.swAllowAppearOnTop = imageView;
        this.swAllowStorage = imageView2;
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view by hand means bind always
        // receives the inflated root, not the parent. When attachToParent is true, a null parent
        // throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each view below the root, a ConstraintLayout; a missing one throws, named by its id.
     */
    public static DialogBinding bind(View view) {
        // missingId is set before each lookup, so the throw below names exactly the lookup that
        // failed. For example, if RlContinue and btnContinue exist but loImage does not, the
        // message names loImage and the later lookups never run.
        int missingId = R.id.RlContinue;
        RelativeLayout rlContinue = ViewBindings.findChildViewById(view, R.id.RlContinue);
        if (rlContinue != null) {
            missingId = R.id.btnContinue;
            TextView btnContinue = ViewBindings.findChildViewById(view, R.id.btnContinue);
            if (btnContinue != null) {
                missingId = R.id.loImage;
                // The ids loImage and loImage2 end up in contentLayout and footerLayout, and
                // nativeAds and rlNative end up in adFrame and bodyLayout. The field names differ
                // from the layout ids.
                ConstraintLayout loImage = ViewBindings.findChildViewById(view, R.id.loImage);
                if (loImage != null) {
                    missingId = R.id.loImage2;
                    ConstraintLayout loImage2 = ViewBindings.findChildViewById(view, R.id.loImage2);
                    if (loImage2 != null) {
                        missingId = R.id.nativeAds;
                        FrameLayout nativeAds = ViewBindings.findChildViewById(view, R.id.nativeAds);
                        if (nativeAds != null) {
                            missingId = R.id.rlNative;
                            RelativeLayout rlNative = ViewBindings.findChildViewById(view, R.id.rlNative);
                            if (rlNative != null) {
                                missingId = R.id.swAllowAppearOnTop;
                                ImageView swAllowAppearOnTop = ViewBindings.findChildViewById(view, R.id.swAllowAppearOnTop);
                                if (swAllowAppearOnTop != null) {
                                    missingId = R.id.swAllowStorage;
                                    ImageView swAllowStorage = ViewBindings.findChildViewById(view, R.id.swAllowStorage);
                                    if (swAllowStorage != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // eight lookups pass. A root of any other type throws
                                        // ClassCastException here instead of the missing-view
                                        // message.
                                        return new DialogBinding((ConstraintLayout) view, rlContinue, btnContinue, loImage, loImage2, nativeAds, rlNative, swAllowAppearOnTop, swAllowStorage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns missingId into
        // its full resource name for the message, and it throws Resources.NotFoundException if the
        // id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
