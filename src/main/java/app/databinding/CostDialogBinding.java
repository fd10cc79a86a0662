/*
 * Binds a cost dialog whose root is a CardView. The public constructor maps eleven slots, with
 * slot 0 the root and slots 1 to 10 found by the ids in sViewsWithIds, and the private constructor
 * hands seven of them to LoadingDialogBaseBinding. Three more views are cast only to check their
 * type. The binding has no variables, so its single dirty flag is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which updates no views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CostDialogBinding extends LoadingDialogBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.wimmx.att.R.id.dismiss_btn, 1);
        sViewsWithIds.put(mx.wimmx.att.R.id.dialog_title, 2);
        sViewsWithIds.put(mx.wimmx.att.R.id.dialog_description, 3);
        sViewsWithIds.put(mx.wimmx.att.R.id.dialog_progress, 4);
        sViewsWithIds.put(mx.wimmx.att.R.id.dialog_content_container, 5);
        sViewsWithIds.put(mx.wimmx.att.R.id.cost_container, 6);
        sViewsWithIds.put(mx.wimmx.att.R.id.dialog_total_cost_label, 7);
        sViewsWithIds.put(mx.wimmx.att.R.id.dialog_total_cost, 8);
        sViewsWithIds.put(mx.wimmx.att.R.id.dialog_cta, 9);
        sViewsWithIds.put(mx.wimmx.att.R.id.dialog_disclaimer, 10);
    }

    public CostDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must be the highest slot in sViewsWithIds plus one. A count of 10 would
        // give a ten-element array, and reading bindings[10] would throw.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CostDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order, so slot 5
        // (dialog_content_container) becomes rootLayout and slot 9 (dialog_cta) becomes ctaButton.
        super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.alsabex.commonui.views.LoadingTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        // Type checks on the mapped views; the views themselves are not kept
        ConstraintLayout costContainer = (ConstraintLayout) bindings[6];
        TextView disclaimer = (TextView) bindings[10];
        TextView totalCostLabel = (TextView) bindings[7];
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the flag is set and a rebind is requested only after every field is
        // assigned.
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

    /**
     * Resets to 0, and hasPendingBindings() stays false until invalidateAll() is called again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this){
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
