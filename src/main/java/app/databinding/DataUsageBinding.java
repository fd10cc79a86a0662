/*
 * Holds direct references to the views of a layout rooted in a ConstraintLayout: two Buttons,
 * eleven TextViews and a ProgressBar. Nothing here looks up or changes a view; whoever constructs
 * the binding finds the views first, and later code reads them through the final fields, which are
 * set once and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DataUsageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView dueDateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView footnoteView;

  public DataUsageBinding(@NonNull ConstraintLayout rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView amountView,
      @NonNull TextView dueDateView, @NonNull TextView statusView, @NonNull TextView messageView,
      @NonNull TextView footerView, @NonNull TextView labelView, @NonNull TextView valueView,
      @NonNull ProgressBar progressBar, @NonNull TextView noteView,
      @NonNull TextView footnoteView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.amountView = amountView;
    this.dueDateView = dueDateView;
    this.statusView = statusView;
    this.messageView = messageView;
    this.footerView = footerView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.progressBar = progressBar;
    this.noteView = noteView;
    this.footnoteView = footnoteView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root typed as View, which is what the ViewBinding interface asks of getRoot().
    return rootView;
  }
}
