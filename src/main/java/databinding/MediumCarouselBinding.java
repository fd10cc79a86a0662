// View binding of res/layout/quilt_wgt_carousel_medium_list.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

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
 * Binding for the medium carousel: the root ConstraintLayout plus a RecyclerView and a title
 * TextView, built through inflate or bind so both children are checked before the constructor
 * runs.
 */
public final class MediumCarouselBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recycler;
    public final TextView title;

    /**
     * Stores the references as given; it checks nothing, so calling it directly skips the
     * missing-view check in bind.
     */
    public MediumCarouselBinding(ConstraintLayout rootView, RecyclerView recycler, TextView title) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MediumCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MediumCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root, not the
        // parent; the parent still supplies layout params, and attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.quilt_wgt_carousel_medium_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MediumCarouselBinding bind(View rootView) {
        // The initial 0 is never reported, since each lookup assigns id before it can break.
        int id = 0;
        missingId: {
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
            return new MediumCarouselBinding((ConstraintLayout) rootView, recycler, title);
        }
        // With the recycler found but no title, id still holds R.id.title here, so the message
        // names that view by its full resource name ending in id/title.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
