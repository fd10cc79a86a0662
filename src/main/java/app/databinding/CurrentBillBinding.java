/*
 * Concrete binding for a bill card. It maps the inflated view tree into a five-slot array, passes
 * the title and bill text views to TwoTextBaseBinding3, and tags the root with itself. Pending
 * work is tracked in one dirty-flag word: invalidateAll() sets it and asks for a rebind,
 * executeBindings() clears it without writing to any view, and hasPendingBindings() reports
 * whether it is nonzero. All three methods share the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class CurrentBillBinding extends TwoTextBaseBinding3 {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.current_bill_container, 2);
    viewIds.put(R.id.title_text, 3);
    viewIds.put(R.id.bill_text, 4);
  }

  public CurrentBillBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
    // The 5 must exceed the largest slot in viewIds (4), because each mapped view is stored at its
    // slot index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private CurrentBillBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[4],
      (TextView) bindings[3]);
    this.dirtyFlags = -1L;
    final ConstraintLayout _currentBillContainer = (ConstraintLayout) bindings[2];
    final Object _temp = bindings[1];
    // Slot 1 has no id in viewIds and may be null, hence the check before the cast.
    if (_temp != null) {
      final View _optionalView = (View) _temp;
    }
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
    // requestRebind() runs after the lock is released.
    requestRebind();
  }
}
