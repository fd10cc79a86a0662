// View binding of res/layout/quilt_comp_tile_nav_right_card_v2.xml, written by hand in the form of the generated ones (the build has no binding generator).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Binds a title, a description and a thumbnail image under a ConstraintLayout root; bind fills the
 * fields once and they are never reassigned.
 */
public final class TileNavRightCardV2Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final android.widget.ImageView imgThumbnail;
    public final TextView tvDescription;
    public final TextView tvTitle;

    /**
     * Parameter order (description, title, thumbnail) differs from field declaration order; bind
     * builds the binding in this parameter order.
     */
    public TileNavRightCardV2Binding(ConstraintLayout rootView, TextView tvDescription, TextView tvTitle, android.widget.ImageView imgThumbnail) {
        this.imgThumbnail = imgThumbnail;
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment. The root is returned detached, and its
     * XML layout_ attributes are not applied.
     */
    public static TileNavRightCardV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TileNavRightCardV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_tile_nav_right_card_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks tvDescription, then tvTitle, then imgThumbnail. A null result at any step exits the
     * labeled block with id still holding that step's ID, and the code after the block turns it
     * into a readable name for the exception.
     */
    public static TileNavRightCardV2Binding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.imgThumbnail;
            android.widget.ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnail == null) {
                break missingId;
            }
            // Reached only when all three lookups succeed; the cast fails with ClassCastException
            // if the layout's top element is not a ConstraintLayout.
            return new TileNavRightCardV2Binding((ConstraintLayout) rootView, tvDescription, tvTitle, imgThumbnail);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
