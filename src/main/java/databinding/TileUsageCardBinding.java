// View binding of res/layout/layout_quilt_component_tile_usage_card.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.alsabex.quilt.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the usage card's views under a ConstraintLayout root: two MaterialCardViews, a button, a
 * TabLayout, a LinearLayout and a ViewPager2. It sets no adapter, listener or data. It only stores
 * the views bind finds.
 */
public final class TileUsageCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Not the root: this is the descendant with id container, found by bind.
     */
    public final MaterialCardView container;
    public final MaterialCardView planDetails;
    public final MaterialButton planDetailsButton;
    public final TabLayout tabUsageType;
    public final LinearLayout usageContainer;
    public final ViewPager2 vpUsage;

    public TileUsageCardBinding(ConstraintLayout rootView, MaterialCardView container, MaterialCardView planDetails, MaterialButton planDetailsButton, TabLayout tabUsageType, LinearLayout usageContainer, ViewPager2 vpUsage) {
        this.rootView = rootView;
        this.container = container;
        this.planDetails = planDetails;
        this.planDetailsButton = planDetailsButton;
        this.tabUsageType = tabUsageType;
        this.usageContainer = usageContainer;
        this.vpUsage = vpUsage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TileUsageCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it after
     * inflation. With false, parent may be null and the root stays unattached.
     */
    public static TileUsageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_quilt_component_tile_usage_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All six views must be present, and they are looked up in a fixed order. The first null stops
     * the search. For example, if planDetailsButton and vpUsage are both missing, id holds
     * R.id.planDetailsButton when the block breaks, and vpUsage is never looked up.
     */
    public static TileUsageCardBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.container;
            MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.planDetails;
            MaterialCardView planDetails = ViewBindings.findChildViewById(rootView, id);
            if (planDetails == null) {
                break missingId;
            }
            id = R.id.planDetailsButton;
            MaterialButton planDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (planDetailsButton == null) {
                break missingId;
            }
            id = R.id.tabUsageType;
            TabLayout tabUsageType = ViewBindings.findChildViewById(rootView, id);
            if (tabUsageType == null) {
                break missingId;
            }
            id = R.id.usageContainer;
            LinearLayout usageContainer = ViewBindings.findChildViewById(rootView, id);
            if (usageContainer == null) {
                break missingId;
            }
            id = R.id.vpUsage;
            ViewPager2 vpUsage = ViewBindings.findChildViewById(rootView, id);
            if (vpUsage == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order. container and planDetails share
            // a type, so swapping them would compile and bind the wrong cards. The root must be a
            // ConstraintLayout, or this throws ClassCastException.
            return new TileUsageCardBinding((ConstraintLayout) rootView, container, planDetails, planDetailsButton, tabUsageType, usageContainer, vpUsage);
        }
        // id names the first missing view in the lookup order. The message carries its full
        // resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
