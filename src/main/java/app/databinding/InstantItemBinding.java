/*
 * Data binding for an item row with two icons, a title container and title, description and expiry
 * texts. mapBindings fills a seven-slot array, and every slot is cast to its view type in the
 * constructor but none is stored. InstantItemBaseBinding receives only a zero field count, the
 * root and the component. The root LinearLayout's tag is cleared and the root is tagged with this
 * binding. invalidateAll() leaves the binding pending until executeBindings() resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class InstantItemBinding extends InstantItemBaseBinding {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivIcon, 1);
    viewIds.put(R.id.instant_title_item, 2);
    viewIds.put(R.id.tvTitle, 3);
    viewIds.put(R.id.tvDesc, 4);
    viewIds.put(R.id.tvExpiry, 5);
    viewIds.put(R.id.ivAdd, 6);
  }

  public InstantItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
    // The array length of 7 covers slots 0 to 6; viewIds reaches slot 6 with ivAdd.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private InstantItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // This base takes the field count first; 0 means no observable fields are watched.
    super(0, root, bindingComponent);
    this.dirtyFlags = -1L;
    final LinearLayout _titleContainer = (LinearLayout) bindings[2];
    final ImageView _addIcon = (ImageView) bindings[6];
    final ImageView _icon = (ImageView) bindings[1];
    final TextView _descText = (TextView) bindings[4];
    final TextView _expiryText = (TextView) bindings[5];
    final TextView _titleText = (TextView) bindings[3];
    final LinearLayout _rootContainer = (LinearLayout) bindings[0];
    _rootContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
