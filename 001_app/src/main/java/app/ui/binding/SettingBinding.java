/*
 * Holds typed references to the settings screen's views from activity_setting. inflate builds the
 * view tree against an optional parent and hands it to bind. bind finds the back button and the
 * four rows in order, then either builds the binding or throws on the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The settings screen: back, then the language, rate, privacy and share rows.
 */
public final class SettingBinding implements ViewBinding {
    /**
     * Fields are declared in alphabetical order; the constructor and bind take them in lookup
     * order: back, language, rate, privacy, share.
     */
    public final ImageView ivBack;
    public final RelativeLayout rlLanguage;
    public final RelativeLayout rlPrivacy;
    public final RelativeLayout rlRate;
    public final RelativeLayout rlShare;
    public final LinearLayout rootView;

    public SettingBinding(LinearLayout rootView, ImageView ivBack, RelativeLayout rlLanguage, RelativeLayout rlRate,
        RelativeLayout rlPrivacy, RelativeLayout rlShare) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlLanguage = rlLanguage;
        this.rlRate = rlRate;
        this.rlPrivacy = rlPrivacy;
        this.rlShare = rlShare;
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root that parent's layout parameters without adding
        // it; the add happens below only when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each view below the root, a LinearLayout; a missing one throws, named by its id.
     */
    public static SettingBinding bind(View view) {
        // missingId runs one step ahead of each lookup. With rlPrivacy absent, the message names
        // rlPrivacy, and rlShare is never looked up.
        int missingId = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            missingId = R.id.rlLanguage;
            RelativeLayout rlLanguage = ViewBindings.findChildViewById(view, R.id.rlLanguage);
            if (rlLanguage != null) {
                missingId = R.id.rlRate;
                RelativeLayout rlRate = ViewBindings.findChildViewById(view, R.id.rlRate);
                if (rlRate != null) {
                    missingId = R.id.rlPrivacy;
                    RelativeLayout rlPrivacy = ViewBindings.findChildViewById(view, R.id.rlPrivacy);
                    if (rlPrivacy != null) {
                        missingId = R.id.rlShare;
                        RelativeLayout rlShare = ViewBindings.findChildViewById(view, R.id.rlShare);
                        if (rlShare != null) {
                            // The root is cast to LinearLayout; a root of another type throws
                            // ClassCastException.
                            return new SettingBinding((LinearLayout) view, ivBack, rlLanguage, rlRate, rlPrivacy, rlShare);
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported, because each check sits inside the previous
        // one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
