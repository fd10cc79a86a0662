package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.wimmx.att.R;

public final class BillHistoryBinding extends RecyclerBindingBase  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the count passed to ViewDataBinding.mapBindings below. Index 1 is bindings[1], which the
        // constructor casts to ToolbarBaseBinding.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Indices 2 and 3 are read back as the RecyclerView and the ProgressBar. Index 0 is the
        // LinearLayout.
        sViewsWithIds.put(R.id.bill_history_list, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public long mDirtyFlags = -1L;

    public BillHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private BillHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must hold the toolbar binding. invalidateAll(), called at the end of this constructor,
        // uses includedBinding without a null check.
        super(bindingComponent, root, (RecyclerView) bindings[2], (LinearLayout) bindings[0], (ProgressBar) bindings[3], (ToolbarBaseBinding) bindings[1]);
        contentLayout.setTag(null);
        // Links the included toolbar binding to this one.
        ViewDataBinding toolbarBinding = includedBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(includedBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear. A dirty toolbar makes this binding
        // dirty too.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() report true.
            mDirtyFlags = 2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
}
