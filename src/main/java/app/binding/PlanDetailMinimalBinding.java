// View binding of res/layout/quilt_comp_plan_detail_minimal.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Holds a minimal plan detail row: three TextViews (label, tvDetail, tvTitle) under a
 * ConstraintLayout root, with all types written by full class name. bind fills every field only
 * after all three are found.
 */
public final class PlanDetailMinimalBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView label;
    public final android.widget.TextView tvDetail;
    public final android.widget.TextView tvTitle;

    public PlanDetailMinimalBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView label, android.widget.TextView tvDetail, android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.label = label;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate entry point here, so callers always pass a parent and flag. The view is
     * inflated detached, so the parent's layout params apply, and is added by hand when
     * attachToParent is true; that case requires a non-null parent.
     */
    public static PlanDetailMinimalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_plan_detail_minimal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks label, tvDetail and tvTitle in that order. The first null lookup breaks out of
     * missingId with its id left in id, and getResourceName turns it into the exception text: if
     * only label is found, the message ends in ":id/tvDetail". A root that is not a
     * ConstraintLayout throws ClassCastException at the cast.
     */
    public static PlanDetailMinimalBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.label;
            android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.tvDetail;
            android.widget.TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new PlanDetailMinimalBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, label, tvDetail, tvTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
