/*
 * Holds the views of a promo code dialog whose root is a FrameLayout: apply and cancel buttons, a
 * close icon, title and message texts, an input with its container, a scroll view, invalid and
 * validate texts, and a divider. Unlike the data binding classes here, it implements ViewBinding,
 * so it keeps no dirty flag and requests no rebinds; the constructor only stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.divider.MaterialDivider;

public final class PromoDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final EditText promoCodeInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView invalidText;

  @NonNull
  public final TextView validateText;

  @NonNull
  public final MaterialDivider divider;

  public PromoDialogBinding(@NonNull FrameLayout rootView, @NonNull Button applyButton,
      @NonNull Button cancelButton, @NonNull ImageView closeIcon, @NonNull TextView titleView,
      @NonNull TextView messageView, @NonNull RelativeLayout inputContainer,
      @NonNull EditText promoCodeInput, @NonNull ScrollView scrollView,
      @NonNull TextView invalidText, @NonNull TextView validateText,
      @NonNull MaterialDivider divider) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.titleView = titleView;
    this.messageView = messageView;
    this.inputContainer = inputContainer;
    this.promoCodeInput = promoCodeInput;
    this.scrollView = scrollView;
    this.invalidText = invalidText;
    this.validateText = validateText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same FrameLayout given to the constructor as rootView, with no lookup.
    return rootView;
  }

}
