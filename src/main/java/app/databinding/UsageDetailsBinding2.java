/*
 * Data binding for a layout whose ConstraintLayout root holds a ProgressBar, label and value
 * TextViews for mobile number, type, start and end, a LinearLayout, an email Button, a
 * RecyclerView and a no-records TextView. mapBindings fills fourteen slots, the root in slot 0 and
 * slots 1 to 13 from the id table, and the private constructor casts them into the base before
 * registering the binding; the dirty flags only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.wimmx.att.R;

public final class UsageDetailsBinding2 extends RecyclerBaseBinding3 {
  /**
   * Starts at -1 so the binding is pending from creation, before the constructor's invalidateAll()
   * sets 0x1.
   */
  public long mDirtyFlags = -1;

  public UsageDetailsBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
    // Fourteen is the root plus the thirteen ids put in sViewsWithIds below.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
  }

  private UsageDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Base order is button_email (11), progress_bar (1), rvUsage (12), textViewEnd (9),
    // textViewEndValue (10), textViewMobileNo (2), textViewMobileNoValue (3), textViewNoRecords
    // (13), textViewStart (7), textViewStartValue (8), textViewType (4), textViewTypeValue (5);
    // with nine TextViews in a row, a swapped slot compiles but binds the wrong view.
    super(bindingComponent, view, (Button) bindings[11], (ProgressBar) bindings[1],
        (RecyclerView) bindings[12], (TextView) bindings[9], (TextView) bindings[10],
        (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[13],
        (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[4],
        (TextView) bindings[5]);
    // unbound view, only type-checked
    LinearLayout layout = (LinearLayout) bindings[6];
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Last step, so every field exists before requestRebind() is reached.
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
      // Any nonzero value, including the 0x1 from invalidateAll(), reports pending changes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared under the same lock that invalidateAll() and hasPendingBindings() use.
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.textViewMobileNo, 2);
    sViewsWithIds.put(R.id.textViewMobileNoValue, 3);
    sViewsWithIds.put(R.id.textViewType, 4);
    sViewsWithIds.put(R.id.textViewTypeValue, 5);
    sViewsWithIds.put(R.id.ll_dataLayout, 6);
    sViewsWithIds.put(R.id.textViewStart, 7);
    sViewsWithIds.put(R.id.textViewStartValue, 8);
    sViewsWithIds.put(R.id.textViewEnd, 9);
    sViewsWithIds.put(R.id.textViewEndValue, 10);
    sViewsWithIds.put(R.id.button_email, 11);
    sViewsWithIds.put(R.id.rvUsage, 12);
    sViewsWithIds.put(R.id.textViewNoRecords, 13);
  }
}
