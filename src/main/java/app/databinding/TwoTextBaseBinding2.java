/*
 * Base binding for a row layout with a root ConstraintLayout and two TextViews, a title and a
 * value, all stored once in final fields by the constructor; it declares no observable local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TwoTextBaseBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView valueView;

    public TwoTextBaseBinding2(Object _bindingComponent,
                               View _root,
                               ConstraintLayout rootLayout,
                               TextView titleView,
                               TextView valueView) {
        // Both text parameters are TextViews, so subclasses must keep title before value by hand.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
