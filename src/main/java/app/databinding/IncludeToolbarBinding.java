package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import androidx.databinding.p_2;
import androidx.databinding.r_2;

import mx.wimmx.att.R;

public final class IncludeToolbarBinding extends IncludedRecyclerBindingBase  {

    public static final p_2 sIncludes;
    static {
        sIncludes = new p_2(2);
        // Index 1 matches bindings[1], which the constructor casts to ToolbarBaseBinding.
        sIncludes.a(0, 
            new int[] {1},
            new int[] {R.layout.toolbar},
            new String[] {"toolbar"});
    }

    public long mDirtyFlags = -1L;

    public IncludeToolbarBinding(g_2 bindingComponent, @NonNull View root) {
        // Only two slots: 0 is the ConstraintLayout and 1 is the included toolbar. No id map is
        // passed.
        this(bindingComponent, root, r_2.h(root, 2, sIncludes, null));
    }

    // Receives the views of the layout, mapped once.
    private IncludeToolbarBinding(g_2 bindingComponent, View root, Object[] bindings) {
        // bindings[1] must hold the toolbar binding, since f() at the end of this constructor
        // calls it without a null check.
        super(bindingComponent, root, (ToolbarBaseBinding) bindings[1]);
        final ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];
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
        // Own flags are reset under the lock. The toolbar's b() is called after the lock is
        // released.
        toolbarInclude.b();
    }
    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void f() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        toolbarInclude.f();
        i();
    }
}
