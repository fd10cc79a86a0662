/*
 * Binds a card that has a switch. mapBindings fills six slots, and the card title, switch, service
 * title and learn-more text go to SwitchBaseBinding, while slot 1 is only type-checked. The
 * constructor then tags the root with this binding and marks it pending. Its flag methods set,
 * check and clear dirtyFlags under the binding's own lock and set no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class SwitchCardBinding extends SwitchBaseBinding {
  public long dirtyFlags = -1;

  /**
   * Id-to-slot map for slots 1 to 5; slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_layout, 1);
    sViewsWithIds.put(R.id.bill_summary_email_card_view_title, 2);
    sViewsWithIds.put(R.id.tv_au_service_title, 3);
    sViewsWithIds.put(R.id.swToggle, 4);
    sViewsWithIds.put(R.id.tvLearnMore, 5);
  }

  public SwitchCardBinding(DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SwitchCardBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Slots go in as 2, 4, 3 and 5, the order SwitchBaseBinding's constructor takes, not slot
    // order.
    super(_bindingComponent, root, (TextView) bindings[2], (SwitchCompat) bindings[4],
        (TextView) bindings[3], (TextView) bindings[5]);
    // Checks the type of the mapped card layout.
    LinearLayout cardLayout = (LinearLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll() runs only after the root is tagged, so the pending flag is set on a fully built binding.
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Any nonzero value marks work pending; 1 is the value hasPendingBindings then sees until
    // executeBindings runs.
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
