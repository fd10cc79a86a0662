// View binding of res/layout/quilt_comp_plan_detail_header.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Holds the ConstraintLayout root and two text views, detail and title, of the plan detail header.
 * Unlike most bindings here it has no one-argument inflate, so callers always pass a parent and an
 * attach flag.
 */
public final class QuiltPlanDetailHeaderBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView tvDetail;
    public final android.widget.TextView tvTitle;

    public QuiltPlanDetailHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvDetail, android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static QuiltPlanDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is this layout's root; parent only
        // contributes layout params unless attachToParent asks for the addView below. A null
        // parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.quilt_comp_plan_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuiltPlanDetailHeaderBinding bind(View rootView) {
        // Starts at 0 but is reassigned before each lookup, so on failure getResourceName receives
        // a real id. tvDetail is checked before tvTitle, and when both are absent the message
        // names tvDetail.
        int id = 0;
        missingId: {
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
            // The fully qualified cast throws ClassCastException if the root is some other view
            // type.
            return new QuiltPlanDetailHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvDetail, tvTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // The thrown text is "Missing required view with ID: " followed by the resource name of
        // the id held at the break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
