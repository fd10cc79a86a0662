// View binding of res/layout/quilt_comp_tile_toggle_right_help.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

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
 * Binds a switch and two text views under a ConstraintLayout root. The field names differ from the
 * layout ids, and bind maps one to the other.
 */
public final class TileToggleRightHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Holds the view with id swToggle.
     */
    public final SwitchCompat toggleSwitch;
    /**
     * Holds the view with id tvSubtitle.
     */
    public final TextView helpView;
    /**
     * Holds the view with id tvTitle.
     */
    public final TextView descriptionView;

    public TileToggleRightHelpBinding(ConstraintLayout rootView, SwitchCompat toggleSwitch, TextView helpView, TextView descriptionView) {
        this.rootView = rootView;
        this.toggleSwitch = toggleSwitch;
        this.helpView = helpView;
        this.descriptionView = descriptionView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TileToggleRightHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches here; addView does it instead, and only when asked. So a null
     * parent is allowed only with attachToParent false.
     */
    public static TileToggleRightHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_tile_toggle_right_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is swToggle, tvSubtitle, tvTitle. For example, if tvTitle is absent, the first
     * two are found, id ends as R.id.tvTitle, and the error names tvTitle.
     */
    public static TileToggleRightHelpBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.swToggle;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView helpView = ViewBindings.findChildViewById(rootView, id);
            if (helpView == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }
            // Arguments follow the constructor order: switch, then the tvSubtitle view, then the
            // tvTitle view. The two TextViews share a type, so swapping them would compile and
            // bind the wrong views.
            return new TileToggleRightHelpBinding((ConstraintLayout) rootView, toggleSwitch, helpView, descriptionView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
