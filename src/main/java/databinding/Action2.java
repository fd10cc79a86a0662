/*
 * Groups the install-confirmation dialog's card and its views: the title, the subtitle and three
 * buttons offering one-click, manual or already-installed paths. The caller finds the views and
 * passes them to the constructor, and getRoot returns the card to set as the dialog's content.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Holds references to the views of dialog_esim_install_confirmation. */
public final class Action2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnAlreadyInstall;

  @NonNull
  public final Button btnManualInstall;

  @NonNull
  public final Button btnOneClickInstall;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public Action2(@NonNull CardView rootView, @NonNull Button btnAlreadyInstall,
      @NonNull Button btnManualInstall, @NonNull Button btnOneClickInstall,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAlreadyInstall = btnAlreadyInstall;
    this.btnManualInstall = btnManualInstall;
    this.btnOneClickInstall = btnOneClickInstall;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * ViewBinding's contract: the card is the view to attach to a dialog or parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
