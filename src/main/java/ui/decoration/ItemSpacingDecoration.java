/*
 * Puts a gap between stacked RecyclerView items by giving every item except the last a bottom
 * offset. The size comes from a dimension resource, converted once to whole pixels at
 * construction.
 */
package ui.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
  public final int spacing;

  // Adds bottom spacing to every item except the last one
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    int itemCount = parent.getAdapter().getItemCount();
    // With five items, positions 0 to 3 get the gap and position 4 gets none. The item count is
    // read on every call rather than cached.
    if (position != itemCount - 1) {
      outRect.bottom = this.spacing;
    }

  }

  public ItemSpacingDecoration(Context context, int spacingResId) {
    super();
    Resources resources = context.getResources();
    this.spacing = resources.getDimensionPixelSize(spacingResId);
  }
}
