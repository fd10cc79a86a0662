/*
 * Pairs a constraint-layout root with its usage gauge view. Callers construct it from existing
 * views, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alsabex.commonui.views.UsageCardGaugeView;

public final class UsageGaugeBinding implements androidx.viewbinding.ViewBinding {
    public final UsageCardGaugeView gaugeView;

    public final ConstraintLayout rootView;

    public UsageGaugeBinding(ConstraintLayout rootView2, UsageCardGaugeView gaugeView2) {
        this.rootView = rootView2;
        this.gaugeView = gaugeView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
