/*
 * Data binding for a LinearLayout of payment choices holding a title, an amount, a help image, a
 * pending-bills message, a separator and three buttons. mapBindings fills nine slots, the root in
 * slot 0 and slots 1 to 8 from the id table, and the private constructor casts them into the base
 * before registering the binding on the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class PaymentOptionsBinding extends PaymentOptionsBindingBase {
  public long mDirtyFlags = -1;

  public PaymentOptionsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    // Nine is the root plus the eight ids put in sViewsWithIds below.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
  }

  private PaymentOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Base order is cvs_btn (6), faq (3), pay_by_credit_card (8), pay_now_amount (2),
    // pay_now_title (1), pending_bills_message (5), update_credit_card (7); swapping two slots of
    // the same type would compile but bind the wrong view.
    super(bindingComponent, view, (Button) bindings[6], (ImageView) bindings[3],
        (Button) bindings[8], (TextView) bindings[2], (TextView) bindings[1],
        (TextView) bindings[5], (Button) bindings[7]);
    // unbound view, only type-checked
    View separatorView = (View) bindings[4];
    ((LinearLayout) bindings[0]).setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pay_now_title, 1);
    sViewsWithIds.put(R.id.pay_now_amount, 2);
    sViewsWithIds.put(R.id.faq, 3);
    sViewsWithIds.put(R.id.card_separator_view, 4);
    sViewsWithIds.put(R.id.pending_bills_message, 5);
    sViewsWithIds.put(R.id.cvs_btn, 6);
    sViewsWithIds.put(R.id.update_credit_card, 7);
    sViewsWithIds.put(R.id.pay_by_credit_card, 8);
  }
}
