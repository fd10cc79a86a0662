/*
 * Declares the abstract data binding base for a row with one icon and two texts, all held as final
 * fields that the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    
    
    
    public IconTextBaseBinding(Object _bindingComponent, View _root
        ,final ImageView iconView
,final TextView titleText
,final TextView valueText
) {
        // The 0 count means no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
this.titleText = titleText;
this.valueText = valueText;
    }

    

public final ImageView iconView;
public final TextView titleText;
public final TextView valueText;


    
}
