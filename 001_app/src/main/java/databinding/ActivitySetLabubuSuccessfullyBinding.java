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
        ImageView ivLabubu = (ImageView) k0_2.A(R.id.ivLabubu, view);
        if (ivLabubu != null) {
            missingId = R.id.tvMore;
            TextView tvMore = (TextView) k0_2.A(R.id.tvMore, view);
            if (tvMore != null) {
                missingId = R.id.tvBackToHome;
                TextView tvBackToHome = (TextView) k0_2.A(R.id.tvBackToHome, view);
                if (tvBackToHome != null) {
                    missingId = R.id.tvShare;
                    TextView tvShare = (TextView) k0_2.A(R.id.tvShare, view);
                    if (tvShare != null) {
                        missingId = R.id.frAds;
                        FrameLayout frAds = (FrameLayout) k0_2.A(R.id.frAds, view);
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
