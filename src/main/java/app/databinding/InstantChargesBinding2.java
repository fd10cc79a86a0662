/*
 * Data binding for a row of three text views: title, date and price. mapBindings fills a four-slot
 * array, the three text views go to TextBlockBaseBinding, and the ConstraintLayout at slot 0 has
 * its layout tag cleared. The constructor ends by tagging the root with this binding and calling
 * invalidateAll(), which sets the dirty flag and requests a rebind. executeBindings() only resets
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class InstantChargesBinding2 extends TextBlockBaseBinding {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    // Each value is a slot in the array returned by ViewDataBinding.mapBindings. Slot 0 has no entry in this map.
    viewIds.put(R.id.instant_charges_title, 1);
    viewIds.put(R.id.instant_charges_date_text, 2);
    viewIds.put(R.id.instant_charges_price, 3);
  }

  public InstantChargesBinding2(final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private InstantChargesBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The views are passed as date (slot 2), price (slot 3), then title (slot 1), the order this
    // superclass call takes them in.
    super(bindingComponent, root,
      (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    final ConstraintLayout _rootContainer = (ConstraintLayout) bindings[0];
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
