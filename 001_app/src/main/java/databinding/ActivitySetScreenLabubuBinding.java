package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The character preview: its picture, its name (tvLanguage), back, Adopt and the ad slot.
 */
public final class ActivitySetScreenLabubuBinding implements ViewBinding {
    public final FrameLayout frAds;
    public final ImageView ivBack;
    public final ImageView ivLabubu;
    public final LinearLayout rootView;
    public final TextView tvAdopt;
    public final TextView tvLanguage;

    public ActivitySetScreenLabubuBinding(LinearLayout rootView, ImageView ivLabubu, TextView tvLanguage,
        ImageView ivBack, TextView tvAdopt, FrameLayout frAds) {
        this.rootView = rootView;
        this.ivLabubu = ivLabubu;
        this.tvLanguage = tvLanguage;
        this.ivBack = ivBack;
        this.tvAdopt = tvAdopt;
        this.frAds = frAds;
    }

    public static ActivitySetScreenLabubuBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_set_screen_labubu, null, false));
    }

    /**
     * Looks up each view below the root, a LinearLayout; a missing one throws, named by its id.
     */
    public static ActivitySetScreenLabubuBinding bind(View view) {
        int missingId = R.id.ivLabubu;
        ImageView ivLabubu = ViewBindings.findChildViewById(view, R.id.ivLabubu);
        if (ivLabubu != null) {
            missingId = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(view, R.id.tvLanguage);
            if (tvLanguage != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.tvAdopt;
                    TextView tvAdopt = ViewBindings.findChildViewById(view, R.id.tvAdopt);
                    if (tvAdopt != null) {
                        missingId = R.id.frAds;
                        FrameLayout frAds = ViewBindings.findChildViewById(view, R.id.frAds);
                        if (frAds != null) {
                            return new ActivitySetScreenLabubuBinding((LinearLayout) view, ivLabubu, tvLanguage, ivBack, tvAdopt, frAds);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
