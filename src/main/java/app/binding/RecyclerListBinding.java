package app.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.h1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.alsabex.quilt.android.R;

public final class RecyclerListBinding implements k2.a_2 {
    public final RecyclerView recyclerList;
    public final ConstraintLayout rootView;

    public RecyclerListBinding(ConstraintLayout rootView2, RecyclerView recyclerList2) {
        this.rootView = rootView2;
        this.recyclerList = recyclerList2;
    }

    /**
     * Required children are checked in turn, and i keeps the last ID tried, so the exception names
     * the first view that is missing.
     */
    public static RecyclerListBinding bind(View view) {
        int i = R.ViewIds.rv;
        RecyclerView recyclerList2 = (RecyclerView) h1_2.u(view, i);
        if (recyclerList2 != null) {
            i = R.ViewIds.stubBottomSticky;
            // The three stubs are only checked for presence and are not kept.
            if (((ViewStub) h1_2.u(view, i)) != null) {
                i = R.ViewIds.stubTopSticky;
                if (((ViewStub) h1_2.u(view, i)) != null) {
                    i = R.ViewIds.stubTreasure;
                    if (((ViewStub) h1_2.u(view, i)) != null) {
                        // The root must be a ConstraintLayout, or the cast throws
                        // ClassCastException.
                        return new RecyclerListBinding((ConstraintLayout) view, recyclerList2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
