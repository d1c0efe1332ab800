package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The go-back dialog: Exit, Cancel and the ad slot between the question and the buttons.
 */
public final class DialogGoBackBinding implements ViewBinding {
    public final FrameLayout adContainer;
    public final TextView btnCancel;
    public final TextView btnExitApp;
    public final LinearLayout rootView;

    public DialogGoBackBinding(LinearLayout rootView, TextView btnExitApp, TextView btnCancel, FrameLayout adContainer) {
        this.rootView = rootView;
        this.btnExitApp = btnExitApp;
        this.btnCancel = btnCancel;
        this.adContainer = adContainer;
    }

    public static DialogGoBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_go_back, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each view below the root, a LinearLayout; a missing one throws, named by its id.
     */
    public static DialogGoBackBinding bind(View view) {
        int missingId = R.id.btnExitApp;
        TextView btnExitApp = ViewBindings.findChildViewById(view, R.id.btnExitApp);
        if (btnExitApp != null) {
            missingId = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (btnCancel != null) {
                missingId = R.id.adContainer;
                FrameLayout adContainer = ViewBindings.findChildViewById(view, R.id.adContainer);
                if (adContainer != null) {
                    return new DialogGoBackBinding((LinearLayout) view, btnExitApp, btnCancel, adContainer);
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
