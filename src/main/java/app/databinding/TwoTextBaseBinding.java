/*
 * Declares the abstract data binding base for a pair of texts, a title and a value. Both are kept
 * as final fields, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    public TwoTextBaseBinding(Object _bindingComponent, View _root
        ,final TextView titleText
,final TextView valueText
) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
this.valueText = valueText;
    }

    public final TextView titleText;
public final TextView valueText;


    public static final int sLayoutId = 0;

}
