// View binding of res/layout/quilt_comp_addon_section.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Holds the disclaimer, legend, recycler and title views under a LinearLayout root. A binding
 * built by bind has every field non-null, because bind checks each lookup before calling this
 * constructor.
 */
public final class AddonSectionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView disclaimer;
    public final RecyclerView legend;
    public final RecyclerView recycler;
    public final TextView title;

    public AddonSectionBinding(LinearLayout rootView, TextView disclaimer, RecyclerView legend, RecyclerView recycler, TextView title) {
        this.rootView = rootView;
        this.disclaimer = disclaimer;
        this.legend = legend;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddonSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that the parent's layout params apply without attaching
     * the view, then adds the view by hand when attachToParent is true. In that case parent must
     * be non-null, or addView throws NullPointerException.
     */
    public static AddonSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_addon_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order and keeps the current id in id. The first null lookup
     * breaks out of missingId, and the exception then names that id: if disclaimer and legend are
     * found but recycler is not, the message ends in ":id/recycler". The root is cast to
     * LinearLayout, so a root of another type throws ClassCastException.
     */
    public static AddonSectionBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.disclaimer;
            TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }
            id = R.id.legend;
            RecyclerView legend = ViewBindings.findChildViewById(rootView, id);
            if (legend == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new AddonSectionBinding((LinearLayout) rootView, disclaimer, legend, recycler, title);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
