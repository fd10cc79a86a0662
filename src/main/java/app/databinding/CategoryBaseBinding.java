/*
 * Declares the abstract data binding base for a card row with a title text. It keeps the card and
 * the text as final fields, and it inflates its layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryBaseBinding extends ViewDataBinding {

    public CategoryBaseBinding(View _root
        ,final TextView titleText
,final CardView cardView
, Object bindingComponent) {
        // The 0 tells ViewDataBinding there are no local observable fields to track.
        super(bindingComponent, _root, 0);
        this.cardView = cardView;
this.titleText = titleText;
    }

    public final CardView cardView;
public final TextView titleText;


    public static final int sLayoutId = 0;

    /** Inflates row_categories_list_layout; the app mapper makes the binding. */
    public static CategoryBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // The generic result is cast to this return type, so a binding for this layout that is not
        // a CategoryBaseBinding throws ClassCastException here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.row_categories_list_layout, parent, attachToParent);
    }
}
