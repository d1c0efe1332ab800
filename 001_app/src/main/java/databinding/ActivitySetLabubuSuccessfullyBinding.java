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
 * The adopted screen: the character, More, Back to home, Share and the ad slot.
 */
public final class ActivitySetLabubuSuccessfullyBinding implements ViewBinding {
    public final FrameLayout frAds;
    public final ImageView ivLabubu;
    public final LinearLayout rootView;
    public final TextView tvBackToHome;
    public final TextView tvMore;
    public final TextView tvShare;

    public ActivitySetLabubuSuccessfullyBinding(LinearLayout rootView, ImageView ivLabubu, TextView tvMore,
        TextView tvBackToHome, TextView tvShare, FrameLayout frAds) {
        this.rootView = rootView;
        this.ivLabubu = ivLabubu;
        this.tvMore = tvMore;
        this.tvBackToHome = tvBackToHome;
        this.tvShare = tvShare;
        this.frAds = frAds;
    }

    public static ActivitySetLabubuSuccessfullyBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_set_labubu_successfully, null, false));
    }

    /**
     * Looks up each view below the root, a LinearLayout; a missing one throws, named by its id.
     */
    public static ActivitySetLabubuSuccessfullyBinding bind(View view) {
        int missingId = R.id.ivLabubu;
        ImageView ivLabubu = ViewBindings.findChildViewById(view, R.id.ivLabubu);
        if (ivLabubu != null) {
            missingId = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(view, R.id.tvMore);
            if (tvMore != null) {
                missingId = R.id.tvBackToHome;
                TextView tvBackToHome = ViewBindings.findChildViewById(view, R.id.tvBackToHome);
                if (tvBackToHome != null) {
                    missingId = R.id.tvShare;
                    TextView tvShare = ViewBindings.findChildViewById(view, R.id.tvShare);
                    if (tvShare != null) {
                        missingId = R.id.frAds;
                        FrameLayout frAds = ViewBindings.findChildViewById(view, R.id.frAds);
                        if (frAds != null) {
                            return new ActivitySetLabubuSuccessfullyBinding((LinearLayout) view, ivLabubu, tvMore, tvBackToHome, tvShare, frAds);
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
