/*
 * Holds typed references to the My screen views from activity_my_screen. inflate builds the view
 * tree without a parent, and bind finds each view in a fixed order or throws on the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The My screen list: back, the characters, the adopt switch and the ad slot.
 */
public final class MyScreenBinding implements ViewBinding {
    /**
     * Fields are declared in alphabetical order; the constructor and bind use the lookup order
     * ivBack, rcvLabubu, switchOnOffAdopt, frAds.
     */
    public final FrameLayout frAds;
    public final ImageView ivBack;
    public final RecyclerView rcvLabubu;
    public final LinearLayout rootView;
    public final ImageView switchOnOffAdopt;

    public MyScreenBinding(LinearLayout rootView, ImageView ivBack, RecyclerView rcvLabubu,
        ImageView switchOnOffAdopt, FrameLayout frAds) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rcvLabubu = rcvLabubu;
        this.switchOnOffAdopt = switchOnOffAdopt;
        this.frAds = frAds;
    }

    public static MyScreenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_my_screen, null, false));
    }

    /**
     * Looks up each view below the root, a LinearLayout; a missing one throws, named by its id.
     */
    public static MyScreenBinding bind(View view) {
        // missingId is set before each lookup. If rcvLabubu is missing, the message names it, and
        // the switch and the ad slot are never looked up.
        int missingId = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            missingId = R.id.rcvLabubu;
            RecyclerView rcvLabubu = ViewBindings.findChildViewById(view, R.id.rcvLabubu);
            if (rcvLabubu != null) {
                missingId = R.id.switchOnOffAdopt;
                ImageView switchOnOffAdopt = ViewBindings.findChildViewById(view, R.id.switchOnOffAdopt);
                if (switchOnOffAdopt != null) {
                    missingId = R.id.frAds;
                    FrameLayout frAds = ViewBindings.findChildViewById(view, R.id.frAds);
                    if (frAds != null) {
                        // The root has to be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new MyScreenBinding((LinearLayout) view, ivBack, rcvLabubu, switchOnOffAdopt, frAds);
                    }
                }
            }
        }
        // This is reached only after a null lookup; the message uses the full resource name of
        // that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
