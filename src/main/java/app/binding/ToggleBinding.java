// View binding of res/layout/quilt_comp_tile_toggle_right.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Holds the views of the right-hand toggle tile: title, description, warning and the switch.
 * Instances come from bind once all four are found.
 */
public final class ToggleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView desc;
    public final TextView title;
    public final SwitchCompat toggle;
    public final TextView warning;

    public ToggleBinding(ConstraintLayout rootView, TextView desc, TextView title, SwitchCompat toggle, TextView warning) {
        this.rootView = rootView;
        this.desc = desc;
        this.title = title;
        this.toggle = toggle;
        this.warning = warning;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ToggleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added by hand, so the returned root is the
     * tile's ConstraintLayout. Passing attachToParent true needs a non-null parent.
     */
    public static ToggleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_tile_toggle_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToggleBinding bind(View rootView) {
        // Tracks the id of the lookup in progress, so the exception below names the first missing
        // view.
        int id = 0;
        missingId: {
            // Views are checked in the order desc, title, toggle, warning, and a null at any step
            // skips the rest.
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toggle;
            // The result is cast to SwitchCompat at this assignment, so a view of another type
            // with this id throws ClassCastException rather than breaking out.
            SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }
            id = R.id.warning;
            TextView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }
            // The tile's root must be a ConstraintLayout for this cast.
            return new ToggleBinding((ConstraintLayout) rootView, desc, title, toggle, warning);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
