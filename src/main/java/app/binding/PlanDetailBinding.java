/*
 * Binds a frame-layout root to its plan-detail card and widget list. bind checks both children in
 * order and fails fast, so a returned instance never has null fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.alsabex.quilt.android.R;
import com.google.android.material.card.MaterialCardView;

public final class PlanDetailBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView planDetailCard;
    public final RecyclerView widgetList;
    public final FrameLayout rootView;

    public PlanDetailBinding(FrameLayout rootView2, MaterialCardView planDetailCard2, RecyclerView widgetList2) {
        this.rootView = rootView2;
        this.planDetailCard = planDetailCard2;
        this.widgetList = widgetList2;
    }

    /**
     * The view must be a FrameLayout containing both children. Otherwise the cast fails or a
     * NullPointerException is thrown.
     */
    public static PlanDetailBinding bind(View view) {
        // Lookups run in a fixed order (card, then list), and i records the current ID for the
        // error message.
        int i = R.id.planDetailCard;
        MaterialCardView planDetailCard2 = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (planDetailCard2 != null) {
            i = R.id.widget_list;
            RecyclerView widgetList2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (widgetList2 != null) {
                return new PlanDetailBinding((FrameLayout) view, planDetailCard2, widgetList2);
            }
        }
        // Reached only when a lookup found nothing. For example, a layout without widget_list
        // reports that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
