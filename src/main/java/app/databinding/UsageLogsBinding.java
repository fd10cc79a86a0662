/*
 * Concrete binding for the form described by UsageLogsBaseBinding. mapBindings fills a
 * nineteen-slot array from viewIds, and fourteen slots go to the base in its parameter order. The
 * barrier, the three LinearLayout containers and the root container at slot 0 are only cast. The
 * constructor clears the root container's layout tag, tags the root with this binding and calls
 * invalidateAll(), which sets the dirty flag to 1 and requests a rebind. executeBindings() resets
 * the flag without writing to any view, and hasPendingBindings() reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class UsageLogsBinding extends UsageLogsBaseBinding {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.usage_logs_subtitle_textView, 1);
    viewIds.put(R.id.usage_logs_subtitle_note_textView, 2);
    viewIds.put(R.id.progress_bar, 3);
    viewIds.put(R.id.usage_type_label, 4);
    viewIds.put(R.id.usage_type_container, 5);
    viewIds.put(R.id.usage_type_text, 6);
    viewIds.put(R.id.usage_type, 7);
    viewIds.put(R.id.usage_period_label, 8);
    viewIds.put(R.id.from_container, 9);
    viewIds.put(R.id.usage_period_start_label, 10);
    viewIds.put(R.id.usage_period_from_date, 11);
    viewIds.put(R.id.usage_period_from, 12);
    viewIds.put(R.id.date_barrier, 13);
    viewIds.put(R.id.button_main, 14);
    viewIds.put(R.id.to_container, 15);
    viewIds.put(R.id.usage_to_title, 16);
    viewIds.put(R.id.usage_period_end_label, 17);
    viewIds.put(R.id.usage_period_to, 18);
  }

  public UsageLogsBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 19 is one past the highest slot, 18 for usage_period_to; each mapped view is stored at its
    // slot index, so the array must reach index 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIds));
  }

  private UsageLogsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // As an example of the slot mapping, button_main is slot 14 and becomes mainButton, and
    // usage_period_to is slot 18 and becomes periodToIcon as an ImageView.
    super(bindingComponent, root, (Button) bindings[14],
      (ProgressBar) bindings[3], (TextView) bindings[2],
      (TextView) bindings[1], (TextView) bindings[17],
      (ImageView) bindings[12], (TextView) bindings[11],
      (TextView) bindings[8], (TextView) bindings[10],
      (ImageView) bindings[18], (TextView) bindings[16],
      (AppCompatSpinner) bindings[7], (TextView) bindings[4],
      (TextView) bindings[6]);
    // Any nonzero value counts as pending in hasPendingBindings(); invalidateAll() at the end of
    // the constructor narrows it to 1.
    this.dirtyFlags = -1L;
    final Barrier _dateBarrier = (Barrier) bindings[13];
    final LinearLayout _fromContainer = (LinearLayout) bindings[9];
    final LinearLayout _toContainer = (LinearLayout) bindings[15];
    final LinearLayout _typeContainer = (LinearLayout) bindings[5];
    final LinearLayout _rootContainer = (LinearLayout) bindings[0];
    _rootContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears every bit, so hasPendingBindings() returns false until invalidateAll() runs again.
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
