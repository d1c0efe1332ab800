package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The loading screen shown while a live wallpaper is set: the progress bar and its percentage.
 */
public final class LoadingBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final LinearLayout rootView;
    public final TextView tvProgress;

    public LoadingBinding(LinearLayout rootView, ProgressBar progressBar, TextView tvProgress) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_loading, null, false));
    }

    /**
     * Looks up each view below the root, a LinearLayout; a missing one throws, named by its id.
     */
    public static LoadingBinding bind(View view) {
        int missingId = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            missingId = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(view, R.id.tvProgress);
            if (tvProgress != null) {
                return new LoadingBinding((LinearLayout) view, progressBar, tvProgress);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
