// View binding of res/layout/quilt_comp_plan_detail_header.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

public final class QuiltPlanDetailHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Guideline barrier;
    public final TextView tvDetail;
    public final TextView tvTitle;

    public QuiltPlanDetailHeaderBinding(ConstraintLayout rootView, Guideline barrier, TextView tvDetail, TextView tvTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static QuiltPlanDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuiltPlanDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_plan_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuiltPlanDetailHeaderBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.barrier;
            Guideline barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new QuiltPlanDetailHeaderBinding((ConstraintLayout) rootView, barrier, tvDetail, tvTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
