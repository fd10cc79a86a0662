/*
 * Turns the bills-screen layout into a four-slot array through mapBindings: slot 0 is the root, 1
 * the included toolbar binding, 2 the progress bar and 3 the list. The private constructor hands
 * slots 1 to 3 to ProgressListBaseBinding. The dirty flag is set by invalidateAll and cleared by
 * executeBindings, and both methods pass on to the toolbar.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressListBaseBinding;

import app.databinding.ToolbarBaseBinding;

import mx.wimmx.att.R;

/**
 * Binding for intl_layout_bill_fragment: the bills screen, a toolbar over a progress bar and the bills list.
 */
public final class IntlLayoutBillFragmentBinding extends ProgressListBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        // Declares that the root (slot 0) includes the toolbar layout, whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 2 and 3 must match the casts in the private constructor, and the size 4
        // given to mapBindings must cover index 3.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.bills_list, 3);
    }

    /**
     * -1 sets every bit, so a rebind counts as pending even before the constructor's invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1;

    public IntlLayoutBillFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IntlLayoutBillFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[2], (RecyclerView) bindings[3], (ToolbarBaseBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        if (bindings[1] != null) {
            // Registers the toolbar binding as contained, so it follows this binding's lifecycle
            // owner.
            setContainedBinding((ViewDataBinding) bindings[1]);
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clear local flag, pending work in the toolbar still counts.
        return toolbarInclude.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This layout has no binding expressions of its own, so clearing the flag and running the
        // toolbar's pending bindings is the whole job.
        executeBindingsOn(toolbarInclude);
    }
}
