/*
 * Holds six views for a dialog-like layout: two buttons, an icon and three text views. A subclass
 * looks the views up and passes them in, and this class only stores them in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ButtonsBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final android.widget.Button positiveButton;

    @NonNull
    public final android.widget.Button negativeButton;

    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView bodyView;

    @NonNull
    public final android.widget.TextView footerView;

    public ButtonsBaseBinding(Object _bindingComponent,
                              View _root,
                              Button positiveButton,
                              Button negativeButton,
                              ImageView iconView,
                              TextView titleView,
                              TextView bodyView,
                              TextView footerView) {
        // The final 0 tells ViewDataBinding that there are no observable local fields, matching
        // LOCAL_FIELD_COUNT. Subclasses must pass the views in this parameter order, because the
        // buttons and the three text views share types, so a swap among them would still compile.
        super(_bindingComponent, _root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }
}
