// View binding of res/layout/quilt_comp_tile_elevated_nav_right.xml, written by hand in the form of the generated ones (the build has no binding generator).
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Binds a card tile whose root is a MaterialCardView: a navigation arrow image, a SIM image and a
 * description text.
 */
public final class ElevatedNavRightBinding implements ViewBinding {
    private final com.google.android.material.card.MaterialCardView rootView;
    public final ImageView ivNavArrow;
    public final ImageView ivSim;
    public final TextView tvDescription;

    /**
     * The two ImageView parameters come first, ivNavArrow then ivSim. Bind passes them that way,
     * and swapping them would still compile.
     */
    public ElevatedNavRightBinding(com.google.android.material.card.MaterialCardView rootView, ImageView ivNavArrow, ImageView ivSim, TextView tvDescription) {
        this.rootView = rootView;
        this.ivNavArrow = ivNavArrow;
        this.ivSim = ivSim;
        this.tvDescription = tvDescription;
    }

    @Override
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment; the card comes back detached.
     */
    public static ElevatedNavRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent only shapes layout params, then adds the root by hand when
     * asked; a null parent needs attachToParent false.
     */
    public static ElevatedNavRightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_tile_elevated_nav_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivNavArrow, ivSim and tvDescription in that order. If both images are absent, only
     * ivNavArrow is named in the exception.
     */
    public static ElevatedNavRightBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.ivNavArrow;
            ImageView ivNavArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivNavArrow == null) {
                break missingId;
            }
            id = R.id.ivSim;
            ImageView ivSim = ViewBindings.findChildViewById(rootView, id);
            if (ivSim == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            // The cast to MaterialCardView happens after all three lookups succeed.
            return new ElevatedNavRightBinding((com.google.android.material.card.MaterialCardView) rootView, ivNavArrow, ivSim, tvDescription);
        }
        // Resolves the failing ID to its full resource name for the exception message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
