// View binding of res/layout/quilt_comp_list_item_expandable.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Holds an expandable list item: a RecyclerView for the full list, an icon, an expander control,
 * and subtitle and title texts. The expander field is typed Button, so the view under that id must
 * be a Button or a subclass of it. bind creates an instance only after all five lookups succeed.
 */
public final class ListItemExpandableBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView fullRecycler;
    public final ImageView icon;
    public final Button imgViewSectionExpander;
    public final TextView subtitle;
    public final TextView title;

    public ListItemExpandableBinding(ConstraintLayout rootView, RecyclerView fullRecycler, ImageView icon, Button imgViewSectionExpander, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.fullRecycler = fullRecycler;
        this.icon = icon;
        this.imgViewSectionExpander = imgViewSectionExpander;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no layout params from a
     * parent.
     */
    public static ListItemExpandableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent's layout params apply, then calls addView only when
     * attachToParent is true. That path needs a non-null parent.
     */
    public static ListItemExpandableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_list_item_expandable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks fullRecycler, icon, imgViewSectionExpander, subtitle and title in that order and
     * stops at the first null. If the first two are found but imgViewSectionExpander is missing,
     * id holds that id and the NullPointerException message ends in ":id/imgViewSectionExpander".
     * The lookup's generic result is cast to each field's type, so a view of the wrong type under
     * one of these ids throws ClassCastException instead.
     */
    public static ListItemExpandableBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.fullRecycler;
            RecyclerView fullRecycler = ViewBindings.findChildViewById(rootView, id);
            if (fullRecycler == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.imgViewSectionExpander;
            Button imgViewSectionExpander = ViewBindings.findChildViewById(rootView, id);
            if (imgViewSectionExpander == null) {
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
            // The root is cast to ConstraintLayout only after every child is found, so a root of
            // the wrong type fails here rather than in the lookups.
            return new ListItemExpandableBinding((ConstraintLayout) rootView, fullRecycler, icon, imgViewSectionExpander, subtitle, title);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
