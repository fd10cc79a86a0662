/*
 * View-binding holder for a form layout. The constructor stores the root ConstraintLayout, two
 * material buttons, a plain button, a progress bar, seven text views and a nested
 * TermsItemBinding, and getRoot() returns the root. It finds nothing itself, so the caller must
 * supply every view, including the nested binding, already resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class LoginFormBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * This field holds a whole nested binding rather than one view, so that layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final TermsItemBinding loadingInclude;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView hintText;

  /**
   * The parameters map one to one onto the fields, in the same order.
   */
  public LoginFormBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final MaterialButton primaryButton, @NonNull final MaterialButton secondaryButton,
      @NonNull final Button actionButton, @NonNull final ProgressBar progressBar,
      @NonNull final TextView messageText, @NonNull final TextView titleText,
      @NonNull final TermsItemBinding loadingInclude, @NonNull final TextView footerText,
      @NonNull final TextView extraText, @NonNull final TextView captionText,
      @NonNull final TextView hintText) {
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.titleText = titleText;
    this.loadingInclude = loadingInclude;
    this.footerText = footerText;
    this.extraText = extraText;
    this.captionText = captionText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
