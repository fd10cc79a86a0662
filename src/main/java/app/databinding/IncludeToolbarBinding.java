package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class IncludeToolbarBinding extends IncludedRecyclerBindingBase  {

    public static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(2);
        // Index 1 matches bindings[1], which the constructor casts to ToolbarBaseBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    }

    public long mDirtyFlags = -1L;

    public IncludeToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two slots: 0 is the ConstraintLayout and 1 is the included toolbar. No id map is
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    // Receives the views of the layout, mapped once.
    private IncludeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must hold the toolbar binding, since invalidateAll() at the end of this constructor
        // calls it without a null check.
        super(bindingComponent, root, (ToolbarBaseBinding) bindings[1]);
        final ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];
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
        // Own flags are reset under the lock. executeBindingsOn(includedBinding) runs after the lock is
        // released.
        executeBindingsOn(includedBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
}
