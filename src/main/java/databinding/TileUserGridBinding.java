/*
 * Holds the user-grid tile's views as public fields. It has no inflate or bind, so it is built
 * only through the constructor from views found elsewhere.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.alsabex.commonui.views.CircleImageView;
import com.alsabex.commonui.views.InterceptTouchMaterialCardView;

/** Holds references to the views of quilt_comp_tile_user_grid. */
public final class TileUserGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final InterceptTouchMaterialCardView root;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public TileUserGridBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView imageView, @NonNull RecyclerView recycler, @NonNull InterceptTouchMaterialCardView root, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recycler = recycler;
    this.root = root;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
