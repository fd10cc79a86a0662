/*
 * Holds typed references to the views of an address form with a root ConstraintLayout: cancel and
 * save buttons, a default chip, two name inputs, a postcode input and a set of title and subtitle
 * text views. The constructor does no lookup of its own and just stores each view it is given in a
 * final field, so the caller must find the views and pass them in this parameter order. getRoot
 * hands the stored root to ViewBinding users.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public final class AddressFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Chip chipDefault;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final MaterialAutoCompleteTextView etNameAdd;

  @NonNull
  public final TextInputEditText etPostcodeAdd;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvSelectTitle2;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView tvSubtitle4;

  @NonNull
  public final TextView tvSubtitle5;

  @NonNull
  public final TextView tvSubtitle6;

  /**
   * Parameters must follow the field order. Swapping two views of the same type, such as
   * tvSubtitle and tvSubtitle2, still compiles but points each field at the other's view.
   */
  public AddressFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull Chip chipDefault, @NonNull TextInputEditText etName,
      @NonNull MaterialAutoCompleteTextView etNameAdd, @NonNull TextInputEditText etPostcodeAdd,
      @NonNull TextView tvSelectTitle, @NonNull TextView tvSelectTitle2,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitle2, @NonNull TextView tvSubtitle3,
      @NonNull TextView tvSubtitle4, @NonNull TextView tvSubtitle5, @NonNull TextView tvSubtitle6) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.chipDefault = chipDefault;
    this.etName = etName;
    this.etNameAdd = etNameAdd;
    this.etPostcodeAdd = etPostcodeAdd;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSelectTitle2 = tvSelectTitle2;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvSubtitle4 = tvSubtitle4;
    this.tvSubtitle5 = tvSubtitle5;
    this.tvSubtitle6 = tvSubtitle6;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the layout passed in as rootView, not a child looked up again.
    return rootView;
  }
}
