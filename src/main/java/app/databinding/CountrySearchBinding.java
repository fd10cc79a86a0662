/*
 * Binds the country search layout by mapping two view ids into a 3-slot array, with the
 * LinearLayout root in slot 0, and handing the search field and the list to
 * CountrySearchBaseBinding. It keeps one dirty flag that invalidateAll() sets and
 * executeBindings() clears without assigning view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.wimmx.att.R;

public final class CountrySearchBinding extends CountrySearchBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.etSearch, 1);
        VIEW_IDS.put(R.id.rvCountries, 2);
    }

    public long mDirtyFlags = -1;

    public CountrySearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, etSearch at 1 and rvCountries at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private CountrySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the new binding dirty and schedules its first executeBindings() pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is written inside the lock, while the rebind request is made outside it.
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
        // Clearing to 0 makes hasPendingBindings() return false until invalidateAll() marks the binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
