// View binding of res/layout/quilt_comp_tile_status_card.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the status card's views, found under a MaterialCardView root. Every instance from inflate
 * or bind has passed the required-view checks in bind, and all five fields are public.
 */
public final class TileStatusCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final RecyclerView rvProducts;
    public final TextView tvOrderId;
    public final TextView tvOrderStatus;
    public final TextView tvPurchaseDate;

    public TileStatusCardBinding(MaterialCardView rootView, RecyclerView rvProducts, TextView tvOrderId, TextView tvOrderStatus, TextView tvPurchaseDate) {
        this.rootView = rootView;
        this.rvProducts = rvProducts;
        this.tvOrderId = tvOrderId;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPurchaseDate = tvPurchaseDate;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the card is never attached and its root layout params are not
     * resolved against a container.
     */
    public static TileStatusCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TileStatusCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so inflate returns the layout's own root for bind to cast, and
        // adding happens by hand. Passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.quilt_comp_tile_status_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TileStatusCardBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so a failed lookup leaves it naming the first
        // missing view.
        int id = 0;
        // A null from any lookup breaks to the throw below. Only when all five views are found
        // does the block return.
        missingId: {
            // hRule is required but not stored, so a layout without it still fails to bind even
            // though no field uses it.
            id = R.id.hRule;
            View hRule = ViewBindings.findChildViewById(rootView, id);
            if (hRule == null) {
                break missingId;
            }
            id = R.id.rvProducts;
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }
            id = R.id.tvOrderId;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }
            id = R.id.tvOrderStatus;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }
            id = R.id.tvPurchaseDate;
            TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseDate == null) {
                break missingId;
            }
            // The layout's root must be a MaterialCardView, or this cast throws
            // ClassCastException.
            return new TileStatusCardBinding((MaterialCardView) rootView, rvProducts, tvOrderId, tvOrderStatus, tvPurchaseDate);
        }
        // getResourceName gives the package:type/name form. If tvOrderId is missing, the message
        // ends in the package's id/tvOrderId.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
