// View binding of res/layout/item_usage_card_progress_bars.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Binds a NestedScrollView root and the LinearLayout with id layoutContainer below it.
 */
public final class UsageCardProgressBarsBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final LinearLayout layoutContainer;

    public UsageCardProgressBarsBinding(NestedScrollView rootView, LinearLayout layoutContainer) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static UsageCardProgressBarsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach off, then calls addView only when attachToParent is true. That call
     * needs a non-null parent.
     */
    public static UsageCardProgressBarsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_usage_card_progress_bars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes a single lookup. If layoutContainer is absent, id already holds its resource id, and
     * the error after the block names it.
     */
    public static UsageCardProgressBarsBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.layoutContainer;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }
            // The root must be a NestedScrollView, or this throws ClassCastException.
            return new UsageCardProgressBarsBinding((NestedScrollView) rootView, layoutContainer);
        }
        // Only reachable by break, with id set to R.id.layoutContainer.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
