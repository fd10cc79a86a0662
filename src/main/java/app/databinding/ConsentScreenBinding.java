/*
 * Binds the consent screen. mapBindings fills a 7-slot array using VIEW_IDS, and the private
 * constructor passes the button, progress bar, disclaimer text and web view, plus a nested
 * ErrorViewBinding built from the error layout, to ConsentBaseBinding. invalidateAll() sets the
 * single dirty flag and executeBindings() clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsabex.selfcare.v2.consent.ConsentWebView;

import mx.wimmx.att.R;

public final class ConsentScreenBinding extends ConsentBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.errorLayout, 1);
        VIEW_IDS.put(R.id.wvContent, 2);
        VIEW_IDS.put(R.id.flContainer, 3);
        VIEW_IDS.put(R.id.btnPrimary, 4);
        VIEW_IDS.put(R.id.tvDisclaimer, 5);
        VIEW_IDS.put(R.id.pbProgress, 6);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll() call then narrows it to 1.
     */
    public long mDirtyFlags = -1;

    public ConsentScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ConsentScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When the errorLayout slot is empty, no nested binding is built and null is passed in its
        // place, so users of that nested binding must allow for null.
        super(bindingComponent, root, (Button) bindings[4],
                bindings[1] != null ? ErrorViewBinding.bind((View) bindings[1]) : null,
                (ProgressBar) bindings[6], (TextView) bindings[5], (ConsentWebView) bindings[2]);
        // views without a field here are only type-checked
        LinearLayout container = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind() asks the library to run executeBindings() later; here that run only
        // clears the flag.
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
