// View binding of res/layout/quilt_wgt_list.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Holds the list widget's views: a RecyclerView with a title and subtitle under a ConstraintLayout
 * root. bind builds it only when all three views are present.
 */
public final class WidgetListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rv;
    public final TextView subtitle;
    public final TextView title;

    public WidgetListBinding(ConstraintLayout rootView, RecyclerView rv, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.rv = rv;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view by hand when asked, so bind gets the widget's
     * own root. Passing attachToParent true with a null parent fails at addView.
     */
    public static WidgetListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_wgt_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetListBinding bind(View rootView) {
        // Follows each lookup, so after a break it still holds the id that came back null.
        int id = 0;
        missingId: {
            // The order rv, subtitle, title decides which id is reported when more than one is
            // missing.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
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
            return new WidgetListBinding((ConstraintLayout) rootView, rv, subtitle, title);
        }
        // For example, a layout lacking subtitle produces a message ending in id/subtitle.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
