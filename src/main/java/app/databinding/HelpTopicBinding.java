package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class HelpTopicBinding extends TextBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 matches bindings[1], which the constructor passes on as the TextView. Slot 0 is
        // the CardView.
        sViewsWithIds.put(R.id.help_topic_text, 1);
    }

    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public HelpTopicBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 2, one more than the highest index read from bindings below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private HelpTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        final CardView _android_card_cardview = (CardView) bindings[0];
        _android_card_cardview.setTag(null);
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
        // requestRebind() runs outside the lock, after the flag is already set.
        requestRebind();
    }
}
