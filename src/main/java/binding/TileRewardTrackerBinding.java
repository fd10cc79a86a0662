/*
 * Holds a badge image, a progress bar and two text views of a reward tracker tile, together with
 * its ConstraintLayout root. Nothing here inflates layouts or looks up views, so whoever
 * constructs it must pass views already taken from that layout.
 */
package binding;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.alsabex.commonui.views.HeartBeatImageView;

/** Holds references to the views of quilt_comp_tile_reward_tracker. */
public final class TileRewardTrackerBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so both give the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeartBeatImageView badgeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public TileRewardTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull HeartBeatImageView badgeImage, @NonNull ProgressBar progressBar, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
