/*
 * Binds a small layout whose root is a LinearLayout holding a see-all button. mapBindings fills
 * two slots, the root and the button found by id, and the private constructor passes no views to
 * SeeAllBaseBinding. The dirty flag is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, which changes no views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

public final class SeeAllBinding extends SeeAllBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.wimmx.att.R.id.btnSeeAll, 1);
    }

    public SeeAllBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SeeAllBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button below is cast only to check its type, so a view of another class at btnSeeAll
        // fails here with ClassCastException.
        super(bindingComponent, root, 0);
        // Type check on the mapped view; the view itself is not kept
        Button seeAllButton = (Button) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
     * Resets to 0, and hasPendingBindings() then stays false until invalidateAll() sets the flag again.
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
