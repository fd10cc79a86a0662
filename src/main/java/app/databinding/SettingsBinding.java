/*
 * Data binding for a layout whose CardView root holds one settings title TextView. The public
 * constructor has mapBindings fill two slots, the private one casts the title into the base,
 * clears the root's tag and registers the binding, and the dirty-flag methods only record whether
 * a rebind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class SettingsBinding extends SettingsBindingBase {
  /**
   * Starts at -1, all bits set, so a pending pass is reported even before the constructor's
   * invalidateAll().
   */
  public long mDirtyFlags = -1;

  public SettingsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[1]);
    ((CardView) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks the binding pending until executeBindings() resets the flags to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flags reset; no view is written here.
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settings_title, 1);
  }
}
