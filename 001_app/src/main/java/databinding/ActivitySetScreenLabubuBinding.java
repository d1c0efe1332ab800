package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import com.facebook.internal.k0_2;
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
        ImageView ivLabubu = (ImageView) k0_2.A(R.id.ivLabubu, view);
        if (ivLabubu != null) {
            missingId = R.id.tvLanguage;
            TextView tvLanguage = (TextView) k0_2.A(R.id.tvLanguage, view);
            if (tvLanguage != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) k0_2.A(R.id.ivBack, view);
                if (ivBack != null) {
                    missingId = R.id.tvAdopt;
                    TextView tvAdopt = (TextView) k0_2.A(R.id.tvAdopt, view);
                    if (tvAdopt != null) {
                        missingId = R.id.frAds;
                        FrameLayout frAds = (FrameLayout) k0_2.A(R.id.frAds, view);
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
