/*
 * Binds a layout whose root is the RecyclerView itself. The constructor maps that one view, clears
 * its tag, tags root with this binding and calls invalidateAll(). The three overrides set, clear
 * and test mDirtyFlags under the lock on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding extends RecyclerBaseBinding  {

    public long mDirtyFlags = -1L;

    public RecyclerOnlyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // With a size of 1 and no include or id tables, mapBindings fills only slot 0, the tagged
        // root, which is cast here to RecyclerView.
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        recyclerView.setTag(null);
        // This R comes from the data binding library import, not from the app.
        root.setTag(R.id.dataBinding, this);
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
