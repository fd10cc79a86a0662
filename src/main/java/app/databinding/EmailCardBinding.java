/*
 * Binds an email card. mapBindings fills a five-slot array, and the title, email text and change
 * button go to EmailSectionBinding's fields; the root is tagged with this binding before it is
 * marked pending. executeBindings only resets dirtyFlags to 0, hasPendingBindings reports whether
 * it is nonzero, and invalidateAll sets it to 1 and asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class EmailCardBinding extends EmailSectionBinding {
  public long dirtyFlags = -1;

  /**
   * Slot numbers for the views with ids; slot 0, the root ConstraintLayout, needs no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_layout, 1);
    sViewsWithIds.put(R.id.bill_summary_email_card_view_title, 2);
    sViewsWithIds.put(R.id.tv_email_title, 3);
    sViewsWithIds.put(R.id.change_button, 4);
  }

  public EmailCardBinding(DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, null, sViewsWithIds));
  }

  private EmailCardBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to titleText, slot 4 to changeButton and slot 3 to emailText, in the order
    // EmailSectionBinding's constructor takes them.
    super(_bindingComponent, root, (TextView) bindings[2], (Button) bindings[4], (TextView) bindings[3]);
	  // Checks the type of the mapped card layout.
	  LinearLayout cardLayout = (LinearLayout) bindings[1];
	  ((ConstraintLayout) bindings[0]).setTag(null);
	  root.setTag(androidx.databinding.library.R.id.dataBinding, this);
	  // invalidateAll() comes after the root tag is set, so the binding is complete when it is marked pending.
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
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
