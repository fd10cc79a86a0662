/*
 * Abstract data-binding base for a confirmation dialog with a title, a subtitle, a description, an
 * FAQ tile with its own title and description, and positive and negative buttons. Its constructor
 * stores the eight views a subclass finds and passes zero tracked fields to ViewDataBinding. The
 * static inflate method asks DataBindingUtil for the binding of the dialog layout, which the app's
 * mapper builds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FaqDialogBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final MaterialCardView faqTile;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView faqDescriptionText;

  @NonNull
  public final TextView faqTitleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public FaqDialogBaseBinding(final Object _bindingComponent,
      @NonNull final View _root, @NonNull final Button _negativeButton,
      @NonNull final Button _positiveButton, @NonNull final MaterialCardView _faqTile,
      @NonNull final TextView _descriptionText, @NonNull final TextView _faqDescriptionText,
      @NonNull final TextView _faqTitleText, @NonNull final TextView _subtitleText,
      @NonNull final TextView _titleText) {
    // Zero local fields means the base class sets up no observable-field listeners for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.negativeButton = _negativeButton;
    this.positiveButton = _positiveButton;
    this.faqTile = _faqTile;
    this.descriptionText = _descriptionText;
    this.faqDescriptionText = _faqDescriptionText;
    this.faqTitleText = _faqTitleText;
    this.subtitleText = _subtitleText;
    this.titleText = _titleText;
  }

  /** Inflates dialog_auto_renewal_confirmation; the app mapper makes the binding. */
  public static FaqDialogBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
      boolean attachToParent) {
    // The generic result is cast to FaqDialogBaseBinding on return, so a mapper that built another
    // binding type for this layout would raise ClassCastException here.
    return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.dialog_auto_renewal_confirmation, parent, attachToParent);
  }
}
