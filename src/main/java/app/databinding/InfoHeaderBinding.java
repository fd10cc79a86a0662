/*
 * Binds an info header layout. mapBindings fills a 4-slot array through VIEW_IDS, with the
 * LinearLayout root in slot 0, and the constructor passes the icon and header text to
 * InfoHeaderBaseBinding. A single dirty flag is set by invalidateAll() and cleared by
 * executeBindings(), which assigns no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class InfoHeaderBinding extends InfoHeaderBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_header, 1);
        VIEW_IDS.put(R.id.divider, 2);
        VIEW_IDS.put(R.id.iv_info, 3);
    }

    public long mDirtyFlags = -1;

    public InfoHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slot 0 and the three mapped ids; iv_info lands in slot 3 and becomes
        // infoIcon, and tv_header in slot 1 becomes headerText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private InfoHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[1]);
        // views without a field here are only type-checked
        View divider = (View) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves flags at 1, so hasPendingBindings() reports pending changes until executeBindings() clears them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks the library to schedule a run of executeBindings().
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
