/*
 * Data binding for a notice form whose views are mapped into a six-slot array but are not kept as
 * fields. NoticeBaseBinding receives only the field count, root and component. The constructor
 * clears the root container's tag and tags the root with this binding. invalidateAll() then marks
 * the binding dirty and requests a rebind, and executeBindings() later only clears the flag
 * because it writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mx.wimmx.att.R;

public final class EmailNoticeBinding extends NoticeBaseBinding {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tvNotice, 1);
    viewIds.put(R.id.tilEmail, 2);
    viewIds.put(R.id.etEmail, 3);
    viewIds.put(R.id.btnSave, 4);
    viewIds.put(R.id.btnProceed, 5);
  }

  public EmailNoticeBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private EmailNoticeBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The argument order differs from the other bases: field count first, then root, then
    // component. The 0 means no observable fields are tracked.
    super(0, root, bindingComponent);
    this.dirtyFlags = -1L;
    final Button _proceedButton = (Button) bindings[5];
    final Button _saveButton = (Button) bindings[4];
    final EditText _emailEdit = (EditText) bindings[3];
    final TextInputLayout _emailLayout = (TextInputLayout) bindings[2];
    final TextView _noticeText = (TextView) bindings[1];
    final ConstraintLayout _rootContainer = (ConstraintLayout) bindings[0];
    // Clears the tag the layout placed on the root container, once mapping has used it.
    _rootContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after both tags are set, so the constructor's work is done before requestRebind() runs.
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
      // Read under the same lock that guards the writes in executeBindings() and invalidateAll().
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
