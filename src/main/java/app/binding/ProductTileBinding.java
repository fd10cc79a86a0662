// View binding of res/layout/item_tile_status_product.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Binds the ConstraintLayout root of the product status tile and its two text views, price and
 * product name. Every instance comes from bind, or from inflate through bind, with both texts
 * checked non-null.
 */
public final class ProductTileBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvPrice;
    public final TextView tvProductName;

    public ProductTileBinding(ConstraintLayout rootView, TextView tvPrice, TextView tvProductName) {
        this.rootView = rootView;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductTileBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    public static ProductTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating into parent with attachToRoot false lets parent supply layout params, while
        // the return value stays the tile root. Attaching is done by hand and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_tile_status_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductTileBinding bind(View rootView) {
        // Holds the id being searched; after a break it identifies the missing view. If tvPrice is
        // found but tvProductName is not, the message names tvProductName.
        int id = 0;
        missingId: {
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }
            // The cast throws if the root of item_tile_status_product is not a ConstraintLayout.
            return new ProductTileBinding((ConstraintLayout) rootView, tvPrice, tvProductName);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
