/*
 * Binds a layout whose root is a LinearLayout and whose title TextView is handed to
 * TitleTextBaseBinding. The public constructor maps the view tree into a three-slot array, and the
 * private one takes views from that array and then marks the binding dirty. The dirty flag is the
 * only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class BillSummaryEmailBinding extends TitleTextBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the title and slot 0 is the root; slot 1 is not listed in this map.
        sViewsWithIds.put(mx.wimmx.att.R.id.bill_summary_email_card_view_title, 2);
    }

    public BillSummaryEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BillSummaryEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
            );
        // Type check on the optional included view; the view itself is not kept
        if (bindings[1] != null) {
            android.view.View includedView = (android.view.View) bindings[1];
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so a rebind is requested only after the title field and the root's tag are
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        synchronized(this){
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
