/*
 * Plain view-binding holder for an email entry form. The constructor stores seven views that have
 * already been found in final fields, and getRoot() returns the root frame, so callers reach every
 * view through this object without further lookups. It does no inflation or lookup itself, so
 * whatever builds it must pass non-null views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class EmailInputBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView noticeText;

  public EmailInputBinding(@NonNull final FrameLayout rootFrame,
      @NonNull final Button primaryButton, @NonNull final Button secondaryButton,
      @NonNull final TextInputEditText emailInput, @NonNull final ScrollView scrollView,
      @NonNull final TextInputLayout emailLayout, @NonNull final TextView noticeText) {
    this.rootFrame = rootFrame;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.emailInput = emailInput;
    this.scrollView = scrollView;
    this.emailLayout = emailLayout;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The frame passed as rootFrame is what the ViewBinding contract exposes, so it is the view a
    // host attaches or sets as content.
    return rootFrame;
  }

}
