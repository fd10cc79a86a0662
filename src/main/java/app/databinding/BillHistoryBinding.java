package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.g_2;
import androidx.databinding.p_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import mx.wimmx.att.R;

public final class BillHistoryBinding extends RecyclerBindingBase  {

    public static final p_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the count passed to r_2.h below. Index 1 is bindings[1], which the
        // constructor casts to ToolbarBaseBinding.
        sIncludes = new p_2(4);
        sIncludes.a(0, 
            new int[] {1},
            new int[] {R.layout.toolbar},
            new String[] {"toolbar"});
        sViewsWithIds = new SparseIntArray();
        // Indices 2 and 3 are read back as the RecyclerView and the ProgressBar. Index 0 is the
        // LinearLayout.
        sViewsWithIds.put(R.id.bill_history_list, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public long mDirtyFlags = -1L;

    public BillHistoryBinding(g_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, r_2.h(root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private BillHistoryBinding(g_2 bindingComponent, View root, Object[] bindings) {
        // bindings[1] must hold the toolbar binding. f(), called at the end of this constructor,
        // uses toolbarInclude without a null check.
        super(bindingComponent, root, (RecyclerView) bindings[2], (LinearLayout) bindings[0], (ProgressBar) bindings[3], (ToolbarBaseBinding) bindings[1]);
        contentLayout.setTag(null);
        // Links the included toolbar binding to this one.
        r_2 toolbarBinding = toolbarInclude;
        if (toolbarBinding != null) {
            toolbarBinding.v = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        f();
    }
    @Override
    public void a() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        toolbarInclude.b();
    }
    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear. A dirty toolbar makes this binding
        // dirty too.
        if (toolbarInclude.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void f() {
        synchronized(this) {
            // Any nonzero value makes d() report true.
            mDirtyFlags = 2L;
        }
        toolbarInclude.f();
        i();
    }
}
