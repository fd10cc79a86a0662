package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.r_2;

/**
 * Holds the icon and header views passed in by a subclass. Each field is whatever was passed, null
 * included.
 */
public abstract class InfoHeaderBaseBinding extends r_2 {
    
    public InfoHeaderBaseBinding(Object _bindingComponent, View _root, ImageView infoIcon, TextView headerText) {
        super(0, _root, _bindingComponent);
        this.infoIcon = infoIcon;
        this.headerText = headerText;
    }


    public final ImageView infoIcon;


    public final TextView headerText;


    public static final int DEFAULT_BINDING_INDEX = 0;
}
