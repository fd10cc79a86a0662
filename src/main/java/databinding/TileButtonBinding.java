/*
 * Wraps only the root ConstraintLayout of a tile button layout, exposing no child views; the
 * caller supplies the root and getRoot hands it back.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Holds references to the views of quilt_comp_tile_button. */
public final class TileButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TileButtonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
