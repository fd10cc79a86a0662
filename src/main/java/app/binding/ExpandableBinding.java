// View binding of res/layout/quilt_comp_list_item_expanded.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Holds the expanded list item's icon, child RecyclerView, subtitle and title under a
 * ConstraintLayout root. All four are set only after bind has found each one.
 */
public final class ExpandableBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView icon;
    public final RecyclerView rvChild;
    public final TextView subtitle;
    public final TextView title;

    public ExpandableBinding(ConstraintLayout rootView, ImageView icon, RecyclerView rvChild, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.rvChild = rvChild;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and returns the view unattached, without parent layout params.
     */
    public static ExpandableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false so the parent's layout params apply, then
     * attached by hand when attachToParent is true. A null parent in that case throws
     * NullPointerException.
     */
    public static ExpandableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_list_item_expanded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up icon, rvChild, subtitle and title in turn, keeping the current id in id. The first
     * null lookup breaks out of missingId: with icon present and rvChild missing, the message ends
     * in ":id/rvChild". A root that is not a ConstraintLayout fails the cast.
     */
    public static ExpandableBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.rvChild;
            RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
            if (rvChild == null) {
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
            return new ExpandableBinding((ConstraintLayout) rootView, icon, rvChild, subtitle, title);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
