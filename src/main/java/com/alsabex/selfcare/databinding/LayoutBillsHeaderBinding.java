/*
 * Binds the bills header layout, which has no variables. The static table maps the title's id to
 * slot 1 of the array that mapBindings fills, and slot 0 holds the root LinearLayout. mDirtyFlags
 * marks a pending rebind: invalidateAll sets it and asks for a rebind, and executeBindings just
 * clears it because there are no expressions.
 */
package com.alsabex.selfcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

/**
 * Binding for intl_bills_header_item: the bills section header, one title.
 */
public final class LayoutBillsHeaderBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
    }

    @NonNull
    public final TextView title;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1, and any non-zero value means
     * bindings are pending.
     */
    public long mDirtyFlags = -1;

    public LayoutBillsHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: slot 0 for the root and slot 1 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutBillsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
