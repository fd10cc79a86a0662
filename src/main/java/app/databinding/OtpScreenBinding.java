/*
 * Holds the views of a screen for view binding: the root CoordinatorLayout, four buttons, an
 * OtpTextView, a container RelativeLayout and five text views. The constructor only stores what it
 * is given and does no lookup or inflation, so whoever calls it must pass the right non-null
 * views. getRoot returns the coordinator layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alsabex.commonui.views.otppinview.OtpTextView;

/** Holds references to the views of the layout. */
public final class OtpScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters come buttons first, then the OtpTextView, the layout and the texts, which is
   * not field order. Callers must match this order, since several parameters share a type and a
   * swap would still compile.
   */
  public OtpScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull Button cancelButton,
      @NonNull Button helpButton, @NonNull Button resendButton, @NonNull Button submitButton,
      @NonNull OtpTextView otpView, @NonNull RelativeLayout containerLayout,
      @NonNull TextView footerText, @NonNull TextView messageText, @NonNull TextView subtitleText,
      @NonNull TextView timerText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.containerLayout = containerLayout;
    this.footerText = footerText;
    this.helpButton = helpButton;
    this.messageText = messageText;
    this.otpView = otpView;
    this.resendButton = resendButton;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.timerText = timerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
