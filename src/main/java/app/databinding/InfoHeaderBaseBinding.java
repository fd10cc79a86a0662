/*
 * Base type for an info header binding; it holds final references to the info icon and header text
 * that a subclass supplies, and the 0 passed up means it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoHeaderBaseBinding extends ViewDataBinding {
    
    public InfoHeaderBaseBinding(Object _bindingComponent, View _root, ImageView infoIcon, TextView headerText) {
        super(_bindingComponent, _root, 0);
        this.infoIcon = infoIcon;
        this.headerText = headerText;
    }


    public final ImageView infoIcon;


    public final TextView headerText;


    public static final int DEFAULT_BINDING_INDEX = 0;
}
