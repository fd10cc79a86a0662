/*
 * Holds four recycler lists, a header text and an inner layout under a constraint-layout root.
 * Callers supply the views through the constructor, and getRoot exposes the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MultiListBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView firstList;
    public final RecyclerView fourthList;

    public final TextView headerText;
    public final ConstraintLayout innerLayout;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final ConstraintLayout rootView;

    /**
     * The inner layout sits between the third and fourth lists and the header comes last, so
     * argument order must match this signature rather than the field order.
     */
    public MultiListBinding(ConstraintLayout rootView2, RecyclerView firstList2, RecyclerView secondList2, RecyclerView thirdList2, ConstraintLayout innerLayout2, RecyclerView fourthList2, TextView headerText2) {
        this.rootView = rootView2;
        this.firstList = firstList2;
        this.secondList = secondList2;
        this.thirdList = thirdList2;
        this.innerLayout = innerLayout2;
        this.fourthList = fourthList2;
        this.headerText = headerText2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
