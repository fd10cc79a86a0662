/*
 * Holds a referral sheet's card root, dismiss button, socials list and title as references passed
 * to the constructor; with no inflate or bind here, the caller finds the views.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/** Holds references to the views of bottom_sheet_referral_dialog. */
public final class ReferralDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final RecyclerView rvSocials;

  @NonNull
  public final TextView tvTitle;

  public ReferralDialogBinding(@NonNull MaterialCardView rootView, @NonNull Button btnDismiss,
      @NonNull RecyclerView rvSocials, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.rvSocials = rvSocials;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
