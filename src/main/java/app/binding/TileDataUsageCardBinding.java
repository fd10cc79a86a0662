// View binding of res/layout/layout_quilt_component_tile_date_usage_card.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.alsabex.quilt.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the ConstraintLayout root of the data usage card, with its plan details button and a
 * ViewPager2 for the usage pages. Instances come from bind, directly or through inflate, after
 * both views are found.
 */
public final class TileDataUsageCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton planDetails;
    public final ViewPager2 vpUsage;

    public TileDataUsageCardBinding(ConstraintLayout rootView, MaterialButton planDetails, ViewPager2 vpUsage) {
        this.rootView = rootView;
        this.planDetails = planDetails;
        this.vpUsage = vpUsage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TileDataUsageCardBinding inflate(LayoutInflater inflater) {
        // With no parent, the card root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static TileDataUsageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the card root; parent contributes
        // layout params, and attaching happens only through the addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_quilt_component_tile_date_usage_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TileDataUsageCardBinding bind(View rootView) {
        // Holds the id under search. planDetails is looked up first, so when both views are absent
        // the message names planDetails; when only vpUsage is absent it names vpUsage.
        int id = 0;
        missingId: {
            id = R.id.planDetails;
            // The result is cast to MaterialButton at this assignment, so a plain view with this
            // id throws here.
            MaterialButton planDetails = ViewBindings.findChildViewById(rootView, id);
            if (planDetails == null) {
                break missingId;
            }
            id = R.id.vpUsage;
            ViewPager2 vpUsage = ViewBindings.findChildViewById(rootView, id);
            if (vpUsage == null) {
                break missingId;
            }
            // The cast fails if the inflated root is not a ConstraintLayout.
            return new TileDataUsageCardBinding((ConstraintLayout) rootView, planDetails, vpUsage);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // The exception text ends with the full resource name of the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
