/*
 * Holds final references to a FrameLayout root, an icon and a title for the social contact row.
 * The constructor stores the views it is given, and getRoot returns the root. There is no inflate
 * or bind, so the caller looks the views up.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds references to the views of item_social_contact. */
public final class ItemSocialContactBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final TextView tvTitle;

  public ItemSocialContactBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSocial,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSocial = ivSocial;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
