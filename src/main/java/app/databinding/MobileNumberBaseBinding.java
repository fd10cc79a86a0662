/*
 * Base type for a mobile number card binding with final references to its divider, edit icon,
 * label and number text, plus a static inflate() that inflates my_number_card_layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

public abstract class MobileNumberBaseBinding extends ViewDataBinding {
    
    public MobileNumberBaseBinding(Object _bindingComponent, View _root,
            MaterialDivider divider, ImageView editNumberIcon, TextView labelName, TextView mobileNumberText) {
        // The 0 means no observed local fields.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.editNumberIcon = editNumberIcon;
        this.labelName = labelName;
        this.mobileNumberText = mobileNumberText;
    }


    public final MaterialDivider divider;


    public final ImageView editNumberIcon;


    public final TextView labelName;


    public final TextView mobileNumberText;


    public static final int DEFAULT_BINDING_INDEX = 0;

    /** Inflates my_number_card_layout; the app mapper makes the binding. */
    public static MobileNumberBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is false, the parent only supplies layout parameters; the cast to
        // MobileNumberBaseBinding happens here and throws if the layout yields another binding
        // type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.my_number_card_layout, parent, attachToParent);
    }
}
