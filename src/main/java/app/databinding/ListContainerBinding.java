/*
 * Binds a ConstraintLayout root and its required RecyclerView. bind() looks the list up by id and
 * fails at once when it is absent, and getRoot() returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
    
    public final ConstraintLayout rootLayout;
public final RecyclerView recyclerView;
    

    public ListContainerBinding(ConstraintLayout rootLayout,
RecyclerView recyclerView) {
        
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    /** Binds fragment_shop's root and its list (id recyclerView). */
    public static ListContainerBinding bind(View view) {
        // ViewBindings.findChildViewById searches the views under view, not view itself, and
        // returns null when nothing matches.
        RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, com.alsabex.selfcare.R.id.recyclerView);
        if (recyclerView == null) {
            // The message gives the resource name of the missing id, not its number.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.alsabex.selfcare.R.id.recyclerView));
        }
        // Throws ClassCastException if view is not a ConstraintLayout.
        return new ListContainerBinding((ConstraintLayout) view, recyclerView);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
