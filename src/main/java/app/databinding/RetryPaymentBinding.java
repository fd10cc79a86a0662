/*
 * Binds the retry banner. The constructor maps three views, passes the button and the text to
 * RetryPaymentBaseBinding, clears the root layout's tag, tags root with this binding and calls
 * invalidateAll(). mDirtyFlags, guarded by the lock on this, goes from -1 to 1 there, to 0 in
 * executeBindings(), and back to 1 on each later invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class RetryPaymentBinding extends RetryPaymentBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_banner_desc fills slot 1 and btn_retry_payment fills slot 2, while slot 0 holds the
        // root LinearLayout.
        sViewsWithIds.put(R.id.tv_banner_desc, 1);
        sViewsWithIds.put(R.id.btn_retry_payment, 2);
    }

    public long mDirtyFlags = -1L;

    public RetryPaymentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private RetryPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the button before the text, the reverse of the slot order, so slot 2
        // becomes retryButton and slot 1 becomes descriptionText.
        super(bindingComponent, root, (Button) bindings[2], (TextView) bindings[1]);
        final LinearLayout contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules a later pass that ends in executeBindings(), which sets the flags back to 0.
        requestRebind();
    }
}
