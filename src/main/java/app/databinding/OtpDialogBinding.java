/*
 * Data binding for a dialog whose CardView root holds a title, a subtitle, an OTPView entry field,
 * an expiry timer text and two buttons. mapBindings fills seven slots, the root in slot 0 and
 * slots 1 to 6 from the id table, and the private constructor casts them into the parent's
 * argument order before registering the binding.
 */
package app.databinding;

import affan.ahmad.otp.OTPView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class OtpDialogBinding extends OttDialogFragmentBinding {
  public long mDirtyFlags = -1;

  public OtpDialogBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
  }

  private OtpDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 6 (btnNegative) goes first and slot 5 (btnPositive) second, and the text views come as
    // timer, subtitle, title; swapping two slots of one type would still compile but bind the
    // wrong view.
    super(bindingComponent, view, (Button) bindings[6], (Button) bindings[5],
        (OTPView) bindings[3], (TextView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[1]);
    ((CardView) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after the tag is set, so requestRebind() sees a fully built binding.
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
      // Both the initial -1 and the 0x1 set by invalidateAll() count as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flags change; no view is written, so a rebind pass here just ends the pending
      // state.
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvSubtitle, 2);
    sViewsWithIds.put(R.id.etOtt, 3);
    sViewsWithIds.put(R.id.tvExpiryTimer, 4);
    sViewsWithIds.put(R.id.btnPositive, 5);
    sViewsWithIds.put(R.id.btnNegative, 6);
  }
}
