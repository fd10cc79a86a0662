package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.r_2;

public abstract class TwoTextBaseBinding extends r_2 {

    /**
     * Both views are TextViews, so swapping title and value in a caller still compiles.
     */
    public TwoTextBaseBinding(Object _bindingComponent, View _root
        ,final TextView titleText
,final TextView valueText
) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
this.valueText = valueText;
    }

    public final TextView titleText;
public final TextView valueText;


    public static final int sLayoutId = 0;

}
