/*
 * Binds a help search screen with two included layouts, a toolbar and a help search item, plus a
 * list, header text, two buttons, a progress bar and a footer. The public constructor maps nine
 * slots. The private one passes them to RecyclerScreenBinding and registers the included bindings
 * as contained ones. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own flag and then both included bindings, so the screen and its includes are marked,
 * checked and rebound together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class HelpSearchBinding extends RecyclerScreenBinding {
    public static final IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        // Both includes sit under slot 0, the root. The toolbar layout goes to slot 1 and the help
        // search item layout to slot 2, which the private constructor casts to ToolbarBaseBinding
        // and LinearHeaderBaseBinding.
        sIncludes.setIncludes(0, new String[] {"toolbar", "layout_help_search_item"}, new int[] {1, 2}, new int[] {mx.wimmx.att.R.layout.toolbar, mx.wimmx.att.R.layout.layout_help_search_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.wimmx.att.R.id.header_text, 3);
        sViewsWithIds.put(mx.wimmx.att.R.id.faq_cat_list, 4);
        sViewsWithIds.put(mx.wimmx.att.R.id.contact_us_button, 5);
        sViewsWithIds.put(mx.wimmx.att.R.id.progress_bar, 6);
        sViewsWithIds.put(mx.wimmx.att.R.id.flFooter, 7);
        sViewsWithIds.put(mx.wimmx.att.R.id.btn_cant_find, 8);
    }

    public HelpSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: slot 0 is the root, slots 1 and 2 are the includes, and slots 3 to 8
        // come from the ids in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HelpSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (LinearHeaderBaseBinding) bindings[2]
            , (ToolbarBaseBinding) bindings[1]
            );
        // Type check on the mapped footer; the view itself is not kept
        android.widget.FrameLayout footer = (android.widget.FrameLayout) bindings[7];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Register this binding as the container of the included bindings
        if (this.toolbarBinding != null) {
            // setContainedBinding links the included binding to this one, so the included
            // binding's rebind requests go through this binding.
            setContainedBinding(this.toolbarBinding);
        }
        if (this.overlayBinding != null) {
            setContainedBinding(this.overlayBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 4 is the only bit this binding sets; hasPendingBindings tests only for a
                // non-zero value.
                mDirtyFlags = 4;
        }
        // Uses both included bindings without a null check, so both includes must be present for
        // invalidateAll(), hasPendingBindings() and executeBindings() to run.
        overlayBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as dirty when its own flag is set or when either included binding's
        // hasPendingBindings() returns true.
        if (overlayBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            mDirtyFlags = 0;
        }
        executeBindingsOn(overlayBinding);
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
