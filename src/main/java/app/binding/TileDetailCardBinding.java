// View binding of res/layout/quilt_comp_tile_detail_card.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Binds the ConstraintLayout root of the detail card, with its title text and the LinearLayout
 * that holds the item details. bind looks up both views and fails before building anything if
 * either is absent.
 */
public final class TileDetailCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout itemDetailLayout;
    public final TextView tvTitle;

    public TileDetailCardBinding(ConstraintLayout rootView, LinearLayout itemDetailLayout, TextView tvTitle) {
        this.rootView = rootView;
        this.itemDetailLayout = itemDetailLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TileDetailCardBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    public static TileDetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params, while attachToRoot false
        // keeps the card root as the result. The card is added only when attachToParent is true,
        // and then parent must not be null.
        View root = inflater.inflate(R.layout.quilt_comp_tile_detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TileDetailCardBinding bind(View rootView) {
        // Tracks the id of the current lookup so the failure names the right view. With
        // itemDetailLayout found but tvTitle absent, the message names tvTitle.
        int id = 0;
        missingId: {
            id = R.id.itemDetailLayout;
            // The assignment casts the found view to LinearLayout; a view of another class with
            // this id throws ClassCastException here.
            LinearLayout itemDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailLayout == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast throws if the card root is not a ConstraintLayout.
            return new TileDetailCardBinding((ConstraintLayout) rootView, itemDetailLayout, tvTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // The message gives the resource name of the first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
