// View binding of res/layout/quilt_comp_plan_header.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

public final class PlanHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView description;
    public final TextView subtitle;
    public final TextView title;

    public PlanHeaderBinding(LinearLayout rootView, TextView description, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PlanHeaderBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is
        // attached nowhere, so the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    public static PlanHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching happens by hand below, so the returned
        // root is the inflated view rather than the parent. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.quilt_comp_plan_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlanHeaderBinding bind(View rootView) {
        // id records the lookup in progress, so after a break it names the first view not found.
        // For example, if description and subtitle are found but title is not, id is R.id.title
        // and the message ends with title's full resource name.
        int id = 0;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new PlanHeaderBinding((LinearLayout) rootView, description, subtitle, title);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
