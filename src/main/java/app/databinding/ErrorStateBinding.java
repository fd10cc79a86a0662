/*
 * Data binding for an error state layout. mapBindings fills a seven-slot array, and slot 0 becomes
 * the RelativeLayout that ErrorLayoutBaseBinding2 stores. Slots 1 to 6 (an image, three texts, a
 * refresh container and its text) are only cast, so a mismatched view type in the layout fails
 * here with ClassCastException. The constructor then clears the root layout's tag, tags the root
 * view with this binding and calls invalidateAll(). The three overridden methods share one
 * dirty-flag word under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class ErrorStateBinding extends ErrorLayoutBaseBinding2 {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.error_image_view, 1);
    viewIds.put(R.id.error_text_view, 2);
    viewIds.put(R.id.error_text_view_body, 3);
    viewIds.put(R.id.error_text_view_footer, 4);
    viewIds.put(R.id.fragment_base_layout_refresh_container, 5);
    viewIds.put(R.id.fragment_base_layout_refresh, 6);
  }

  public ErrorStateBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 7 is one past the largest slot in viewIds (6).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private ErrorStateBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (RelativeLayout) bindings[0]);
    this.dirtyFlags = -1L;
    final ImageView _errorImage = (ImageView) bindings[1];
    final TextView _errorText = (TextView) bindings[2];
    final TextView _errorBodyText = (TextView) bindings[3];
    final TextView _errorFooterText = (TextView) bindings[4];
    final TextView _refreshText = (TextView) bindings[6];
    final RelativeLayout _refreshContainer = (RelativeLayout) bindings[5];
    // rootLayout is already set by the superclass call, so it can be used here; its layout tag is
    // cleared once mapping is done.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, so every field is set before requestRebind() is reached.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0)  {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
