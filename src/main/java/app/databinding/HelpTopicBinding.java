package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;
import androidx.databinding.r_2;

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
     * Starts with every bit set. The f() call at the end of the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public HelpTopicBinding(g_2 bindingComponent, @NonNull View root) {
        // Passes 2, one more than the highest index read from bindings below.
        this(bindingComponent, root, r_2.h(root, 2, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private HelpTopicBinding(g_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        final CardView _android_card_cardview = (CardView) bindings[0];
        _android_card_cardview.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        f();
    }
    @Override
    public void a() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void f() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // i() runs outside the lock, after the flag is already set.
        i();
    }
}
