package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import androidx.databinding.r_2;

import mx.wimmx.att.R;

public final class ItemDescriptionBinding extends ItemDescriptionBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.index, 1);
        // The title id comes from another package's R class. The lookup finds the view only if
        // that id matches the one used in this layout.
        VIEW_IDS.put(coil.gif.R.id.title, 2);
        VIEW_IDS.put(R.id.description, 3);
    }

    public long mDirtyFlags = -1;

    public ItemDescriptionBinding(g_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, r_2.h(root, 4, null, VIEW_IDS));
    }

    private ItemDescriptionBinding(g_2 bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 map to description, index and title, the base parameter order.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
