/*
 * Binds the mobile number card. mapBindings fills a 5-slot array from VIEW_IDS with the
 * ConstraintLayout root in slot 0, and the constructor passes the divider, edit icon, label and
 * number text to MobileNumberBaseBinding. It keeps a single dirty flag that invalidateAll() sets
 * and executeBindings() clears without assigning view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import mx.wimmx.att.R;

public final class MobileNumberBinding extends MobileNumberBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.labelName, 1);
        VIEW_IDS.put(R.id.tvMobileNumber, 2);
        VIEW_IDS.put(R.id.ivEditNumberName, 3);
        VIEW_IDS.put(R.id.divider, 4);
    }

    public long mDirtyFlags = -1;

    public MobileNumberBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private MobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes divider, icon, label and number in that order, so the slots
        // go 4, 3, 1, 2; labelName and tvMobileNumber are both TextViews, so swapping slots 1 and
        // 2 would still compile.
        super(bindingComponent, root, (MaterialDivider) bindings[4], (ImageView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the new binding pending.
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
        // The flag is read under the same lock that invalidateAll() and executeBindings() use to write it.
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
