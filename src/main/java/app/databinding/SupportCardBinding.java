/*
 * Binds a support card as a concrete HelpTopicBaseBinding. The constructor maps the root card and
 * one text, hands both to the base, clears the card's tag and tags root with this binding. The
 * only state is mDirtyFlags, guarded by the lock on this: invalidateAll() sets it to 1 and
 * schedules a rebind, executeBindings() resets it to 0, and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class SupportCardBinding extends HelpTopicBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // support_card_view_description fills slot 1, which is passed on as descriptionText, while
        // slot 0 holds the root CardView.
        sViewsWithIds.put(R.id.support_card_view_description, 1);
    }

    public long mDirtyFlags = -1L;

    public SupportCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array for slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private SupportCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (TextView) bindings[1]);
        cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the -1 start value with 1, so hasPendingBindings() reports true until executeBindings() clears it.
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
        requestRebind();
    }
}
