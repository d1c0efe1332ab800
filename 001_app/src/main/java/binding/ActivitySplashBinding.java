package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The splash screen's binding: SplashActivity inflates activity_splash and checks its views itself.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public ActivitySplashBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
