/*
 * Binds the contact us screen, which includes a toolbar layout as a nested binding. INCLUDES makes
 * mapBindings bind the included toolbar and put its binding in slot 1, VIEW_IDS places the other
 * views in slots 2 to 6, and slot 0 is the root. Each state method also acts on the toolbar:
 * invalidateAll() dirties both bindings, hasPendingBindings() is true if either one is dirty, and
 * executeBindings() clears this flag and then runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mx.wimmx.att.R;

public final class ContactUsBinding extends ToolbarIncludeBaseBinding {
    public static final IncludedLayouts INCLUDES;
    static {
        // Sized 7, the same count passed together with INCLUDES to ViewDataBinding.mapBindings below.
        INCLUDES = new IncludedLayouts(7);
        // In setIncludes, the first argument 0 names slot 0, the root, as the parent view that
        // holds the include.
        String[] _includes0 = {"toolbar"};
        // the toolbar layout is included at binding index 1
        INCLUDES.setIncludes(0, _includes0
            , new int[] {1}
            , new int[] {R.layout.toolbar});
    }
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header_text, 2);
        VIEW_IDS.put(R.id.swipe_container, 3);
        VIEW_IDS.put(R.id.contact_us_list, 4);
        VIEW_IDS.put(R.id.btn_return, 5);
        VIEW_IDS.put(R.id.progress_bar, 6);
    }

    public long mDirtyFlags = -1;

    public ContactUsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the toolbar's binding object rather than a view, because INCLUDES marks
        // that slot as an include.
        super(bindingComponent, root, (ToolbarBaseBinding) bindings[1]);
        // views without a field here are only type-checked
        Button returnButton = (Button) bindings[5];
        RecyclerView contactList = (RecyclerView) bindings[4];
        TextView headerText = (TextView) bindings[2];
        ProgressBar progressBar = (ProgressBar) bindings[6];
        SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding includedBinding = toolbar;
        // Makes this binding the toolbar's container, so rebind requests from the toolbar go
        // through this binding.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 2 here, where the single-layout bindings use 1. hasPendingBindings() treats any nonzero value
            // as dirty.
            mDirtyFlags = 2;
        }
        // The toolbar's flags are reset as well, so one call leaves both bindings pending.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flag is cleared, which keeps
        // the nested binding in step.
        executeBindingsOn(toolbar);
    }
}
