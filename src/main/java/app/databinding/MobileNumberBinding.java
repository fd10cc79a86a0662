package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import androidx.databinding.r_2;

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

    public MobileNumberBinding(g_2 bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at 0 and the four VIEW_IDS entries at 1 to 4.
        this(bindingComponent, root, r_2.h(root, 5, null, VIEW_IDS));
    }

    private MobileNumberBinding(g_2 bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse, 4 down to 1, to match the base parameters divider, edit icon,
        // label, number.
        super(bindingComponent, root, (MaterialDivider) bindings[4], (ImageView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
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
        // The flag is read under the same lock that f() and a() use to write it.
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
