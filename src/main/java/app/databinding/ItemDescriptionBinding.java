/*
 * Binds an item description layout by mapping the index, title and description ids to slots 1 to 3
 * of a 4-slot array, with the ConstraintLayout root in slot 0, and passing the three texts to
 * ItemDescriptionBaseBinding. invalidateAll() sets a single dirty flag that executeBindings()
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class ItemDescriptionBinding extends ItemDescriptionBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.index, 1);
        // The title id is taken from the coil.gif R class, not from the app's own R.
        VIEW_IDS.put(coil.gif.R.id.title, 2);
        VIEW_IDS.put(R.id.description, 3);
    }

    public long mDirtyFlags = -1;

    public ItemDescriptionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ItemDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes description, index and title in that order, so slots 3, 1 and
        // 2 are passed in that order; all three are TextViews, so a wrong order would still
        // compile.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
