// View binding of res/layout/quilt_wgt_grid_max_two_expandable.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

public final class GridMaxTwoExpandableBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The barrier is one of the looked-up views, so bind() always fills it; only the five-argument
     * constructor leaves it null.
     */
    public final Barrier barrier;
    public final RecyclerView fullRecycler;
    public final RecyclerView peekRecycler;
    public final RecyclerView sectionExpander;
    public final TextView title;

    public GridMaxTwoExpandableBinding(ConstraintLayout rootView, Barrier barrier, RecyclerView fullRecycler, RecyclerView peekRecycler, RecyclerView sectionExpander, TextView title) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.fullRecycler = fullRecycler;
        this.peekRecycler = peekRecycler;
        this.sectionExpander = sectionExpander;
        this.title = title;
    }

    /**
     * Delegates with a null barrier, so a binding made this way has barrier == null. bind() never
     * calls this form.
     */
    public GridMaxTwoExpandableBinding(ConstraintLayout rootView, RecyclerView fullRecycler, RecyclerView peekRecycler, RecyclerView sectionExpander, TextView title) {
        this(rootView, null, fullRecycler, peekRecycler, sectionExpander, title);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root's layout_* attributes are not turned into layout params.
     */
    public static GridMaxTwoExpandableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GridMaxTwoExpandableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the inflated root and bind()
        // can cast it. Attaching happens separately below.
        View root = inflater.inflate(R.layout.quilt_wgt_grid_max_two_expandable, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static GridMaxTwoExpandableBinding bind(View rootView) {
        int id = 0;
        // Each lookup that returns null breaks out to the throw below. The block itself always
        // ends in a return, so control reaches the throw only through a break.
        missingId: {
            // Lookups run in the order barrier, fullRecycler, peekRecycler, sectionExpander,
            // title, and only the first missing view is reported. For example, if both
            // peekRecycler and title are absent, the message names peekRecycler.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.fullRecycler;
            RecyclerView fullRecycler = ViewBindings.findChildViewById(rootView, id);
            if (fullRecycler == null) {
                break missingId;
            }
            id = R.id.peekRecycler;
            RecyclerView peekRecycler = ViewBindings.findChildViewById(rootView, id);
            if (peekRecycler == null) {
                break missingId;
            }
            id = R.id.sectionExpander;
            RecyclerView sectionExpander = ViewBindings.findChildViewById(rootView, id);
            if (sectionExpander == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new GridMaxTwoExpandableBinding((ConstraintLayout) rootView, barrier, fullRecycler, peekRecycler, sectionExpander, title);
        }
        // id still holds the value from the failed lookup, and getResourceName turns it into a
        // readable name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
