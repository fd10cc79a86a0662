/*
 * Data binding for a layout whose CardView root holds one message TextView. The public constructor
 * asks mapBindings for a two-slot array, the private one casts those slots and registers the
 * binding on the view, and the dirty-flag methods only track whether a rebind pass is pending.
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

public final class MessageBinding extends MessageBindingBase {
  /**
   * Starts at -1, every bit set, so hasPendingBindings() is already true before the constructor's
   * invalidateAll() runs.
   */
  public long mDirtyFlags = -1;

  public MessageBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
  }

  private MessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[1]);
    ((CardView) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // After this, hasPendingBindings() returns false until invalidateAll() sets a flag again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the message view in slot 1; slot 0 is the root card that the private constructor casts
    // and clears.
    sViewsWithIds.put(R.id.tv_message, 1);
  }
}
