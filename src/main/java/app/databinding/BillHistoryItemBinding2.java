/*
 * Binds a bill history row. VIEW_IDS maps each view id to a slot, mapBindings fills a 7-slot array
 * from the inflated tree, and the private constructor hands the typed views to
 * BillHistoryBaseBinding. Dirty state is one flag that invalidateAll() sets and executeBindings()
 * clears without assigning any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public class BillHistoryItemBinding2 extends BillHistoryBaseBinding {
    /**
     * Slot numbers start at 1 because slot 0 holds the layout's root view; for example
     * email_bills_button goes to slot 6 and is passed on as emailBillsButton.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.date_text, 1);
        VIEW_IDS.put(R.id.txt_subtitle, 2);
        VIEW_IDS.put(R.id.bill_history_list_item_bill_pdf_button_view, 3);
        VIEW_IDS.put(R.id.bill_history_list_item_bill_pdf_button, 4);
        VIEW_IDS.put(R.id.bill_history_list_item_bill_pdf_button_text, 5);
        VIEW_IDS.put(R.id.email_bills_button, 6);
    }

    public long mDirtyFlags = -1;

    public BillHistoryItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must exceed the largest slot in VIEW_IDS, which is 6, or that view would
        // have no place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private BillHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[3], (ConstraintLayout) bindings[0],
                (TextView) bindings[1], (Button) bindings[6], (TextView) bindings[2]);
        // views without a field here are only type-checked
        ImageView pdfButton = (ImageView) bindings[4];
        TextView pdfButtonText = (TextView) bindings[5];
        rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding tag key, so the library can find
        // the binding from the view later.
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
