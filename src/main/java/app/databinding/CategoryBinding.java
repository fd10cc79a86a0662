/*
 * Binds the category row. The constructor maps the layout's views once, hands the card and title
 * text to CategoryBaseBinding, tags root with this binding and calls invalidateAll(). The only
 * state is mDirtyFlags, guarded by the lock on this: invalidateAll() sets it to 1,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class CategoryBinding extends CategoryBaseBinding  {

    /**
     * text_category fills slot 1 of the bindings array and nav_icon fills slot 2, while slot 0
     * holds the root card.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_category, 1);
        sViewsWithIds.put(R.id.nav_icon, 2);
    }

    public long mDirtyFlags = -1L;

    public CategoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array for slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the sibling bases, this base constructor takes the binding component last, after
        // the views.
        super(root, (TextView) bindings[1], (CardView) bindings[0], bindingComponent);
        // The icon has no field of its own but is still cast to its type.
        ImageView navIcon = (ImageView) bindings[2];
        // Clears the tag that mapBindings read from the root card.
        cardView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
        // Asks ViewDataBinding to schedule a later pass that ends in executeBindings().
        requestRebind();
    }
}
