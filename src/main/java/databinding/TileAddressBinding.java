// View binding of res/layout/quilt_comp_tile_address.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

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
 * View binding for the address tile: a ConstraintLayout root with the ivNavArrow ImageView and an
 * address TextView, both found by bind before construction.
 */
public final class TileAddressBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivNavArrow;
    public final TextView tvAddress;

    /**
     * Performs no checks; bind is what guarantees both views are non-null.
     */
    public TileAddressBinding(ConstraintLayout rootView, ImageView ivNavArrow, TextView tvAddress) {
        this.rootView = rootView;
        this.ivNavArrow = ivNavArrow;
        this.tvAddress = tvAddress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TileAddressBinding inflate(LayoutInflater inflater) {
        // No parent, so no layout params come from one and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static TileAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the tile's own root, which bind must cast;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.quilt_comp_tile_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TileAddressBinding bind(View rootView) {
        // 0 is never reported: each lookup assigns id first.
        int id = 0;
        missingId: {
            id = R.id.ivNavArrow;
            ImageView ivNavArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivNavArrow == null) {
                break missingId;
            }
            // Reached only when ivNavArrow exists, so a layout missing both views reports
            // ivNavArrow.
            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }
            // ClassCastException results if the root is not a ConstraintLayout.
            return new TileAddressBinding((ConstraintLayout) rootView, ivNavArrow, tvAddress);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
