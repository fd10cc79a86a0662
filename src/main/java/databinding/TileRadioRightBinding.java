// View binding of res/layout/quilt_comp_tile_radio_right.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binds the card layout's radio button, subtitle and title. getRoot returns the MaterialCardView
 * the layout was inflated or bound from.
 */
public final class TileRadioRightBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final MaterialRadioButton radioButton;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    public TileRadioRightBinding(MaterialCardView rootView, MaterialRadioButton radioButton, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static TileRadioRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent.addView runs after inflation, so attachToParent true with a null parent throws
     * NullPointerException before any binding happens. A given parent still shapes the root's
     * layout params, even though the inflater itself does not attach.
     */
    public static TileRadioRightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_tile_radio_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the three views up in a fixed order: radioButton, tvSubtitle, tvTitle. id is set
     * before each lookup, and the first null ends the block, so only that view is named. For
     * example, a layout lacking both tvSubtitle and tvTitle reports tvSubtitle.
     */
    public static TileRadioRightBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.radioButton;
            MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast needs the root to be a MaterialCardView. Any other root throws
            // ClassCastException here, even after all three lookups succeeded.
            return new TileRadioRightBinding((MaterialCardView) rootView, radioButton, tvSubtitle, tvTitle);
        }
        // getResourceName turns the saved id into its full package:type/name form, which the
        // NullPointerException message then carries.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
