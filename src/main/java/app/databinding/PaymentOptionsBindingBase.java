/*
 * Abstract data binding base holding three Buttons, an ImageView and three TextViews; the
 * constructor stores each view given to it and passes 0 observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentOptionsBindingBase extends ViewDataBinding {

  public PaymentOptionsBindingBase(Object _bindingComponent, @NonNull View _root,
      Button primaryButton, ImageView imageView, Button secondaryButton, TextView amountView,
      TextView titleView, TextView descriptionView, Button tertiaryButton) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.imageView = imageView;
    this.secondaryButton = secondaryButton;
    this.amountView = amountView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.tertiaryButton = tertiaryButton;
  }

  public static final int bindingVersion = 0;

  /**
   * PaymentOptionsBinding fills this with the cvs_btn view.
   */
  @NonNull
  public final Button primaryButton;

  /**
   * PaymentOptionsBinding fills this with the faq view.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * PaymentOptionsBinding fills this with pay_by_credit_card.
   */
  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  /**
   * PaymentOptionsBinding fills this with update_credit_card.
   */
  @NonNull
  public final Button tertiaryButton;
}
