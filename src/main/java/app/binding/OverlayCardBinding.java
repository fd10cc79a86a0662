/*
 * Inflates the overlay card layout and checks that every required child exists before handing out
 * the title, description, background image and positive button. Two guidelines are checked for
 * presence but not stored. If any required view is missing, no binding is returned; an exception
 * naming that view's ID is thrown instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.alsabex.quilt.android.R;
import com.google.android.material.button.MaterialButton;

public final class OverlayCardBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatImageView backgroundImage;
    public final TextView descriptionTitle;
    public final MaterialButton positiveButton;
    public final ConstraintLayout rootView;
    public final TextView title;

    public OverlayCardBinding(ConstraintLayout rootView2, AppCompatImageView backgroundImage2, MaterialButton positiveButton2, TextView descriptionTitle2, TextView title2) {
        this.rootView = rootView2;
        this.backgroundImage = backgroundImage2;
        this.positiveButton = positiveButton2;
        this.descriptionTitle = descriptionTitle2;
        this.title = title2;
    }

    public static OverlayCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the inflated view detached, so the caller decides when to add it to
        // parent; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_usage_card_overlay, parent, false);
        // i always holds the ID being checked, so when a lookup fails, the exception can name the
        // exact missing view.
        int i = R.id.backgroundImage;
        AppCompatImageView backgroundImage2 = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
        if (backgroundImage2 != null) {
            // Each guideline must be present even though it is discarded, so removing one from the
            // layout makes inflate throw.
            i = R.id.guidelineEnd;
            if (((Guideline) ViewBindings.findChildViewById(root, i)) != null) {
                i = R.id.guidelineStart;
                if (((Guideline) ViewBindings.findChildViewById(root, i)) != null) {
                    i = R.id.positiveBtn;
                    MaterialButton positiveButton2 = (MaterialButton) ViewBindings.findChildViewById(root, i);
                    if (positiveButton2 != null) {
                        i = R.id.tvDescriptionTitle;
                        TextView descriptionTitle2 = (TextView) ViewBindings.findChildViewById(root, i);
                        if (descriptionTitle2 != null) {
                            i = R.id.tvTitle;
                            TextView title2 = (TextView) ViewBindings.findChildViewById(root, i);
                            if (title2 != null) {
                                return new OverlayCardBinding((ConstraintLayout) root, backgroundImage2, positiveButton2, descriptionTitle2, title2);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if tvDescriptionTitle is
        // absent, i still holds that ID and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
