/*
 * Gives every RecyclerView item, the last one included, the same bottom offset in pixels, fixed at
 * construction.
 */
package ui.video;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FixedBottomDecoration extends RecyclerView.ItemDecoration {
  public final int spacing;

  public FixedBottomDecoration(int spacingPx) {
    this.spacing = spacingPx;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.bottom = spacing;
  }
}
