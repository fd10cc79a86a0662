package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.g_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import mx.wimmx.att.R;

public final class CountrySearchBinding extends CountrySearchBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.etSearch, 1);
        VIEW_IDS.put(R.id.rvCountries, 2);
    }

    public long mDirtyFlags = -1;

    public CountrySearchBinding(g_2 bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the search field at 1 and the list at 2.
        this(bindingComponent, root, r_2.h(root, 3, null, VIEW_IDS));
    }

    private CountrySearchBinding(g_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flags to 1 as the last step, after the keyed tag, so the binding starts dirty.
        f();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        i();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void a() {
        // Clearing to 0 makes d() return false until f() marks the binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
