// View binding of res/layout/quilt_comp_legend.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Wraps the root together with a MaterialCardView icon and a title text view.
 */
public final class LegendBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView icon;
    public final TextView title;

    public LegendBinding(ConstraintLayout rootView, MaterialCardView icon, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes are not applied.
     */
    public static LegendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LegendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false, so inflate returns the new root; this lets bind() cast it.
        View root = inflater.inflate(R.layout.quilt_comp_legend, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LegendBinding bind(View rootView) {
        // Updated before each lookup so a failed one leaves its id here.
        int id = 0;
        missingId: {
            id = R.id.icon;
            // The icon is found as a MaterialCardView; a view of another type under this id fails
            // the assignment with ClassCastException.
            MaterialCardView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // A root of another type throws ClassCastException in this cast.
            return new LegendBinding((ConstraintLayout) rootView, icon, title);
        }
        // Reports the missing view by resource name rather than by number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
