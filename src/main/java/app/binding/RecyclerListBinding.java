/*
 * Binds a constraint-layout root to its recycler list after checking that three view stubs are
 * also present. Only the list is stored. A layout missing any required child makes bind throw
 * instead of returning a partial binding.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.alsabex.quilt.android.R;

public final class RecyclerListBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView recyclerList;
    public final ConstraintLayout rootView;

    public RecyclerListBinding(ConstraintLayout rootView2, RecyclerView recyclerList2) {
        this.rootView = rootView2;
        this.recyclerList = recyclerList2;
    }

    /**
     * The view must be a ConstraintLayout that contains rv and all three stubs.
     */
    public static RecyclerListBinding bind(View view) {
        int i = R.id.rv;
        RecyclerView recyclerList2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerList2 != null) {
            // The stubs are only checked for presence. They are not kept, so inflating them must
            // go through the root view.
            i = R.id.stubBottomSticky;
            if (((ViewStub) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.stubTopSticky;
                if (((ViewStub) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.stubTreasure;
                    if (((ViewStub) ViewBindings.findChildViewById(view, i)) != null) {
                        return new RecyclerListBinding((ConstraintLayout) view, recyclerList2);
                    }
                }
            }
        }
        // i names the first ID that failed. For example, if rv exists but stubTopSticky does not,
        // the message carries stubTopSticky's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
