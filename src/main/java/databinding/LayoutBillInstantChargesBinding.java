package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TwoTextBaseBinding;

import mx.wimmx.att.R;

/**
 * Binding for layout_bill_instant_charges: the instant charges header, a title and an amount.
 */
public final class LayoutBillInstantChargesBinding extends TwoTextBaseBinding {
    /**
     * Maps title_text to slot 1 and value_text to slot 2, which the private constructor casts to
     * TextView. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.value_text, 2);
    }

    /**
     * Starts with every bit set, so a rebind is pending from the start.
     */
    public long mDirtyFlags = -1;

    public LayoutBillInstantChargesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two ids above. It must exceed the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutBillInstantChargesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the two text views to TwoTextBaseBinding. The root must be a LinearLayout for the
        // cast on the next line.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is no included layout, so only the local flag can make a rebind pending.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no binding expressions, so clearing the flag is all there is to do.
            mDirtyFlags = 0;
        }
    }
}
