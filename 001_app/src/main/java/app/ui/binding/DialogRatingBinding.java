/*
 * Holds typed references to the rating dialog's views, found once from the inflated dialog_rating
 * layout. inflate builds the view tree and hands it to bind, which looks up each child in a fixed
 * order and either builds the binding or throws. Screens then work through the public fields and
 * getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The rating dialog: five stars, first to fifth, then the "Maybe later" and "Rate us" buttons.
 */
public final class DialogRatingBinding implements ViewBinding {
    /**
     * Fields are declared in alphabetical order, while the constructor and bind go root, four
     * stars, imgFiveStar, then the two buttons. A new view needs a slot in all three places.
     */
    public final ImageView imgFiveStar;
    public final ImageView imgStar1;
    public final ImageView imgStar2;
    public final ImageView imgStar3;
    public final ImageView imgStar4;
    public final LinearLayout rootView;
    public final TextView txtMaybe;
    public final TextView txtRateUs;

    public DialogRatingBinding(LinearLayout rootView, ImageView imgStar1, ImageView imgStar2, ImageView imgStar3,
        ImageView imgStar4, ImageView imgFiveStar, TextView txtMaybe, TextView txtRateUs) {
        this.rootView = rootView;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgFiveStar = imgFiveStar;
        this.txtMaybe = txtMaybe;
        this.txtRateUs = txtRateUs;
    }

    public static DialogRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root layout parameters from that parent; passing
        // false leaves the decision to add it to the check below.
        View view = inflater.inflate(R.layout.dialog_rating, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each view below the root, a LinearLayout; a missing one throws, named by its id.
     */
    public static DialogRatingBinding bind(View view) {
        // missingId is set before each lookup, so a failed lookup is still named correctly. With
        // imgStar3 absent, the message names imgStar3, and the later views are never looked up.
        int missingId = R.id.imgStar1;
        // findChildViewById searches only below the root, so the root's own id never counts as a
        // match.
        ImageView imgStar1 = ViewBindings.findChildViewById(view, R.id.imgStar1);
        if (imgStar1 != null) {
            missingId = R.id.imgStar2;
            ImageView imgStar2 = ViewBindings.findChildViewById(view, R.id.imgStar2);
            if (imgStar2 != null) {
                missingId = R.id.imgStar3;
                ImageView imgStar3 = ViewBindings.findChildViewById(view, R.id.imgStar3);
                if (imgStar3 != null) {
                    missingId = R.id.imgStar4;
                    ImageView imgStar4 = ViewBindings.findChildViewById(view, R.id.imgStar4);
                    if (imgStar4 != null) {
                        missingId = R.id.imgFiveStar;
                        ImageView imgFiveStar = ViewBindings.findChildViewById(view, R.id.imgFiveStar);
                        if (imgFiveStar != null) {
                            missingId = R.id.txtMaybe;
                            TextView txtMaybe = ViewBindings.findChildViewById(view, R.id.txtMaybe);
                            if (txtMaybe != null) {
                                missingId = R.id.txtRateUs;
                                TextView txtRateUs = ViewBindings.findChildViewById(view, R.id.txtRateUs);
                                if (txtRateUs != null) {
                                    // The root is cast to LinearLayout; a root of another type
                                    // throws ClassCastException instead of the missing-view error.
                                    return new DialogRatingBinding((LinearLayout) view, imgStar1, imgStar2, imgStar3, imgStar4, imgFiveStar, txtMaybe, txtRateUs);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName gives the full
        // package:type/entry name of that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
