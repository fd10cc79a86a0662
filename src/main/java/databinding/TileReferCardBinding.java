// View binding of res/layout/quilt_comp_tile_refer_card.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the refer-card layout's action button and two text views under a MaterialCardView root.
 * The button is held as a plain android.widget.Button, so any Button subclass in the layout fits.
 */
public final class TileReferCardBinding implements ViewBinding {
    private final com.google.android.material.card.MaterialCardView rootView;
    public final android.widget.Button btnAction;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    public TileReferCardBinding(com.google.android.material.card.MaterialCardView rootView, android.widget.Button btnAction, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    public static TileReferCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it directly. With
     * false, parent may be null and the caller adds getRoot() itself.
     */
    public static TileReferCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_tile_refer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is btnAction, tvSubtitle, tvTitle, and id is updated before each lookup. When
     * one lookup returns null, the code after the block knows which view failed. The search covers
     * the root's children and their descendants, not the root itself.
     */
    public static TileReferCardBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.btnAction;
            android.widget.Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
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
            // Throws ClassCastException if the root is not a MaterialCardView. A child of the
            // wrong type already failed at its own lookup line, because the generic result is cast
            // on assignment.
            return new TileReferCardBinding((com.google.android.material.card.MaterialCardView) rootView, btnAction, tvSubtitle, tvTitle);
        }
        // id here is the last id tried, which is the missing view. Its name is read through the
        // root's Resources.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
