/*
 * Binds a payment card layout whose root is a LinearLayout. The public constructor maps eleven
 * slots, with slot 0 the root and slots 1 to 10 found by the ids in sViewsWithIds. The private
 * constructor passes eight of them to PaymentCardBaseBinding and casts two, the divider and
 * button_action, only to View. The dirty flag is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, which changes no views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class PaymentCardBinding extends PaymentCardBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();

        // Each id maps to a fixed slot in the array that mapBindings returns, and every slot
        // number used here must stay below the count 11 passed in the constructor.
        sViewsWithIds.put(mx.wimmx.att.R.id.bill_summary_payment_card_view_title, 1);

        sViewsWithIds.put(mx.wimmx.att.R.id.divider, 2);

        sViewsWithIds.put(mx.wimmx.att.R.id.iv_payment_type, 3);

        sViewsWithIds.put(mx.wimmx.att.R.id.tv_payment_type, 4);

        sViewsWithIds.put(mx.wimmx.att.R.id.tv_payment_type_button_title, 5);

        sViewsWithIds.put(mx.wimmx.att.R.id.rl_auto_debit, 6);

        sViewsWithIds.put(mx.wimmx.att.R.id.autodebit_text, 7);

        sViewsWithIds.put(mx.wimmx.att.R.id.button_layout, 8);

        sViewsWithIds.put(mx.wimmx.att.R.id.auto_debit_switch, 9);

        sViewsWithIds.put(mx.wimmx.att.R.id.button_action, 10);

    }

    public PaymentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PaymentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order; for example, slot 9
        // (auto_debit_switch) becomes autoDebitSwitch and slot 8 (button_layout) becomes
        // buttonLayout.
        super(bindingComponent, root, (androidx.appcompat.widget.SwitchCompat) bindings[9], (TextView) bindings[7],
                (TextView) bindings[1], (android.widget.FrameLayout) bindings[8],
                (android.widget.ImageView) bindings[3], (RelativeLayout) bindings[6],
                (TextView) bindings[4], (Button) bindings[5]);
        // Type checks on the mapped views; the views themselves are not kept
        View buttonAction = (View) bindings[10];
        View divider = (View) bindings[2];

        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
