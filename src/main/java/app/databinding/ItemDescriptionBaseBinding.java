/*
 * Base type for an item description binding; it holds final references to the description, index
 * and title texts, taken in that order from a subclass, and the 0 passed to the superclass means
 * no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDescriptionBaseBinding extends ViewDataBinding {
    
    public ItemDescriptionBaseBinding(Object _bindingComponent, View _root,
            TextView description, TextView index, TextView title) {
        super(_bindingComponent, _root, 0);
        this.descriptionText = description;
        this.indexText = index;
        this.titleText = title;
    }


    public final TextView descriptionText;


    public final TextView indexText;


    public final TextView titleText;


    public static final int DEFAULT_BINDING_INDEX = 0;
}
