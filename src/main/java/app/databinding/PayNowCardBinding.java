/*
 * Binds a pay-now card. Seven ids map to slots 1 to 7 of an 8-slot array, with the LinearLayout
 * root in slot 0, and the constructor passes two buttons, an image and three texts to
 * ButtonsBaseBinding. One dirty flag is set by invalidateAll() and cleared by executeBindings(),
 * which assigns no view values.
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

public final class PayNowCardBinding extends ButtonsBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pay_now_title, 1);
        VIEW_IDS.put(R.id.pay_now_amount, 2);
        VIEW_IDS.put(R.id.faq, 3);
        VIEW_IDS.put(R.id.card_separator_view, 4);
        VIEW_IDS.put(R.id.tv_message, 5);
        VIEW_IDS.put(R.id.dashboard_paynow_card_layout_positive, 6);
        VIEW_IDS.put(R.id.dashboard_paynow_card_layout_neutral, 7);
    }

    public long mDirtyFlags = -1;

    public PayNowCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private PayNowCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: the neutral button (slot 7) comes before the positive one
        // (slot 6), and the three TextViews go as amount, title and message (slots 2, 1, 5);
        // swapping slots of the same type would still compile.
        super(bindingComponent, root, (Button) bindings[7], (Button) bindings[6], (ImageView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
        // views without a field here are only type-checked
        View separator = (View) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
