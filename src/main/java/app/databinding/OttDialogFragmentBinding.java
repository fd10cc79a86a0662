/*
 * Abstract data-binding type for the one-time-code dialog, layered over OtpBaseBinding2. The
 * constructor forwards all views to the base and keeps the first button and the first text view
 * again under this dialog's names. inflate() lets DataBindingUtil create the concrete binding for
 * ott_dialog_fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import affan.ahmad.otp.OTPView;
import mx.wimmx.att.R;

/**
 * The one-time-code dialog (ott_dialog_fragment) as OttDialogFragment reads it: the OTP screen's
 * views, with the first button as btnNegative and the first text as the expiry timer.
 */
public abstract class OttDialogFragmentBinding extends OtpBaseBinding2 {

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final TextView tvExpiryTimer;

  public OttDialogFragmentBinding(final Object _bindingComponent, @NonNull final View _root,
      @NonNull final Button _btnNegative, @NonNull final Button _secondaryButton,
      @NonNull final OTPView _otpView, @NonNull final TextView _tvExpiryTimer,
      @NonNull final TextView _subtitleText, @NonNull final TextView _footerText) {
    super(_bindingComponent, _root, _btnNegative, _secondaryButton, _otpView, _tvExpiryTimer,
        _subtitleText, _footerText);
    // These two fields point at the same objects as the base's first button argument and first
    // text argument, so both names reach one view.
    this.btnNegative = _btnNegative;
    this.tvExpiryTimer = _tvExpiryTimer;
  }

  @NonNull
  public static OttDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.ott_dialog_fragment, root, attachToRoot);
  }
}
