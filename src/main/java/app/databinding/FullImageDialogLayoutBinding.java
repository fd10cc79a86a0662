/*
 * Holds the full-image dialog's close button, image view and progress overlay under a
 * RelativeLayout root. There is no inflate or bind, so the caller supplies the views to the
 * constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.alsabex.selfcare.ui.widget.CustomImageView;

/** Holds references to the views of full_image_dialog_layout. */
public final class FullImageDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomImageView notificationImage;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Arguments follow the order closeButton, notificationImage, progressLayout. progressLayout must
   * itself be a RelativeLayout.
   */
  public FullImageDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull CustomImageView notificationImage,
      @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.notificationImage = notificationImage;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
