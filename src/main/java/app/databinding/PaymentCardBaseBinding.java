/*
 * Base binding for a payment card layout that holds eight views: an auto debit switch and its
 * layout, a frame for buttons, a payment icon, an action button and three text views. The
 * constructor stores each view in a final public field. A subclass such as PaymentCardBinding
 * looks the views up and decides which view goes to which parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

public abstract class PaymentCardBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final SwitchCompat autoDebitSwitch;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView paymentTypeText;

    @NonNull
    public final android.widget.FrameLayout buttonLayout;

    @NonNull
    public final android.widget.ImageView paymentIcon;

    @NonNull
    public final android.widget.RelativeLayout autoDebitLayout;

    @NonNull
    public final android.widget.TextView paymentTypeTitle;

    @NonNull
    public final android.widget.Button actionButton;

    public PaymentCardBaseBinding(Object _bindingComponent,
                                  View _root,
                                  SwitchCompat autoDebitSwitch,
                                  TextView titleText,
                                  TextView paymentTypeText,
                                  FrameLayout buttonLayout,
                                  ImageView paymentIcon,
                                  RelativeLayout autoDebitLayout,
                                  TextView paymentTypeTitle,
                                  Button actionButton) {
        // Passes 0 observable local fields, matching LOCAL_FIELD_COUNT. Three of the parameters
        // are TextViews, so the compiler does not check the order of those three arguments.
        super(_bindingComponent, _root, 0);
        this.autoDebitSwitch = autoDebitSwitch;
        this.titleText = titleText;
        this.paymentTypeText = paymentTypeText;
        this.buttonLayout = buttonLayout;
        this.paymentIcon = paymentIcon;
        this.autoDebitLayout = autoDebitLayout;
        this.paymentTypeTitle = paymentTypeTitle;
        this.actionButton = actionButton;
    }
}
