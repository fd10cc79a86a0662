/*
 * Binds the referral code editor sheet. inflate creates the layout, adds it to the parent only
 * when asked and a parent exists, and hands the root plus ten ids to RequiredViews.find. The
 * constructor then reads the returned array by position, casting each slot to its field's type.
 * The id list in inflate and the indexes in the constructor must stay in the same order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import mx.wimmx.att.R;

/** The referral code editor's sheet (bottom_sheet_referral_edit). */
public final class BottomSheetReferralEditBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  /** The fixed prefix of the code. */
  @NonNull
  public final TextView messageView;
  @NonNull
  public final EditText promoCodeInput;
  /** Clears the entered code. */
  @NonNull
  public final ImageView btnDismissCode;
  /** The line under the field, highlighted while an error shows. */
  @NonNull
  public final View divider;
  @NonNull
  public final TextView txtError;
  @NonNull
  public final Button applyButton;
  @NonNull
  public final Button closeButton;
  @NonNull
  public final View layoutProgress;

  /**
   * Slot i matches the i-th id passed in inflate, from titleView at 0 to layoutProgress at 9.
   * Swapping either order puts the wrong view in a field or throws ClassCastException.
   */
  private BottomSheetReferralEditBinding(@NonNull MaterialCardView rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.titleView = (TextView) views[0];
    this.subtitleView = (TextView) views[1];
    this.messageView = (TextView) views[2];
    this.promoCodeInput = (EditText) views[3];
    this.btnDismissCode = (ImageView) views[4];
    // divider and layoutProgress stay plain Views, so no cast limits their type.
    this.divider = views[5];
    this.txtError = (TextView) views[6];
    this.applyButton = (Button) views[7];
    this.closeButton = (Button) views[8];
    this.layoutProgress = views[9];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReferralEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_referral_edit, parent, false);
    // A null parent skips the add even when attachToParent is true, so the sheet is returned
    // unattached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The sheet's root must be a MaterialCardView for this cast.
    return new BottomSheetReferralEditBinding((MaterialCardView) root, RequiredViews.find(root,
        R.id.titleView, R.id.subtitleView, R.id.messageView, R.id.promoCodeInput, R.id.btnDismissCode,
        R.id.divider, R.id.txtError, R.id.applyButton, R.id.closeButton, R.id.layoutProgress));
  }
}
