package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.r_2;

/**
 * Holds the root LinearLayout and title view from a subclass, and both fields are final once
 * constructed.
 */
public abstract class LinearHeaderBaseBinding extends r_2 {
    
    public LinearHeaderBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, TextView title) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = title;
    }


    public final LinearLayout rootLayout;


    public final TextView titleText;


    public static final int DEFAULT_BINDING_INDEX = 0;
}
