/*
 * Binds the add-code bottom sheet. inflate creates the layout unattached and optionally adds it to
 * the parent, then bind looks up the code field, error line and apply button in turn. Each lookup
 * runs only if the previous one succeeded, and the first missing view aborts with a
 * NullPointerException that names it. The constructor is private, so every instance comes through
 * bind with all three views present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.alsabex.selfcare.R;
import com.alsabex.selfcare.v2.widgets.LoadingButton;

/**
 * The add-code sheet's views (layout add_reward_bottom_sheet): the code field, its error line and the apply button.
 */
public final class AddRewardBottomSheetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText promoCodeInput;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final LoadingButton btnApply;

  /**
   * Private, so callers must go through inflate or bind.
   */
  private AddRewardBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull EditText promoCodeInput,
      @NonNull TextView txtError, @NonNull LoadingButton btnApply) {
    this.rootView = rootView;
    this.promoCodeInput = promoCodeInput;
    this.txtError = txtError;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRewardBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the sheet's LinearLayout itself.
    // Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.add_reward_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRewardBottomSheetBinding bind(@NonNull View rootView) {
    // Advanced to the next id only after the previous view was found, so when the throw is reached
    // it holds the first missing one.
    int id = R.id.promoCodeInput;
    EditText promoCodeInput = ViewBindings.findChildViewById(rootView, id);
    if (promoCodeInput != null) {
      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError != null) {
        id = R.id.btnApply;
        LoadingButton btnApply = ViewBindings.findChildViewById(rootView, id);
        if (btnApply != null) {
          // The sheet's root must be a LinearLayout for this cast.
          return new AddRewardBottomSheetBinding((LinearLayout) rootView, promoCodeInput, txtError, btnApply);
        }
      }
    }
    // Reached whenever any lookup returned null. For example, a missing btnApply gives a message
    // ending in id/btnApply.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
