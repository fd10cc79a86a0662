/*
 * Abstract data-binding base for a code entry layout. It stores two buttons, an OTPView and three
 * text views that a subclass finds in its layout, and it passes zero tracked fields to
 * ViewDataBinding. It has no inflate method, so the binding comes from a subclass constructor.
 */
package app.databinding;

import affan.ahmad.otp.OTPView;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtpBaseBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  // views
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final OTPView otpView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  public OtpBaseBinding2(final Object _bindingComponent, @NonNull final View _root,
      @NonNull final Button _primaryButton, @NonNull final Button _secondaryButton,
      @NonNull final OTPView _otpView, @NonNull final TextView _titleText,
      @NonNull final TextView _subtitleText, @NonNull final TextView _footerText) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = _primaryButton;
    this.secondaryButton = _secondaryButton;
    this.otpView = _otpView;
    this.titleText = _titleText;
    this.subtitleText = _subtitleText;
    this.footerText = _footerText;
  }
}
