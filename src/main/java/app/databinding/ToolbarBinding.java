/*
 * Binds the toolbar layout, whose root is a Toolbar, by mapping fourteen slots: slot 0 is the root
 * and slots 1 to 13 are found by the ids in sViewsWithIds. The private constructor passes seven
 * views to ToolbarBaseBinding, stores four in its own fields and casts three only to check their
 * type. It clears the root's tag, registers itself on the root and marks itself dirty. The flag is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which changes
 * no views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ToolbarBinding extends ToolbarBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the Toolbar root and is not listed here. Slots 1 to 13 come from this map, so
        // the count below is 14.
        sViewsWithIds.put(mx.wimmx.att.R.id.layoutBack, 1);
        sViewsWithIds.put(mx.wimmx.att.R.id.toolbar_back_arrow, 2);
        sViewsWithIds.put(mx.wimmx.att.R.id.toolbar_Tvback, 3);
        sViewsWithIds.put(mx.wimmx.att.R.id.toolbar_layout_container, 4);
        sViewsWithIds.put(mx.wimmx.att.R.id.toolbar_logo, 5);
        sViewsWithIds.put(mx.wimmx.att.R.id.toolbar_title, 6);
        sViewsWithIds.put(mx.wimmx.att.R.id.toolbar_title_badge, 7);
        sViewsWithIds.put(mx.wimmx.att.R.id.toolbar_subtitle, 8);
        sViewsWithIds.put(mx.wimmx.att.R.id.toolbar_right_button, 9);
        sViewsWithIds.put(mx.wimmx.att.R.id.toolbar_header_text, 10);
        sViewsWithIds.put(mx.wimmx.att.R.id.login_button, 11);
        sViewsWithIds.put(mx.wimmx.att.R.id.toolbar_profile_item, 12);
        sViewsWithIds.put(mx.wimmx.att.R.id.avatar, 13);
    }

    @NonNull
    public final TextView toolbarHeaderText;

    @NonNull
    public final TextView loginButton;

    /** The profile shortcut (id toolbar_profile_item) around [avatar]. */
    @NonNull
    public final View avatarButton;

    @NonNull
    public final ImageView avatar;

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must stay one above the highest slot, 13 for avatar, or reading bindings[13] would go
        // past the end of the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the Toolbar root, goes in as toolbar and slot 1, layoutBack, as rootLayout. Slot
        // 9 becomes rightButton, slot 8 subtitleView, slot 6 titleView and slot 3 backText.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[1],
                (androidx.appcompat.widget.Toolbar) bindings[0],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[3]);
        // Type checks on the mapped views; the views themselves are not kept
        LinearLayout layoutContainer = (LinearLayout) bindings[4];
        ImageView logo = (ImageView) bindings[5];
        TextView titleBadge = (TextView) bindings[7];
        this.toolbarHeaderText = (TextView) bindings[10];
        this.loginButton = (TextView) bindings[11];
        // Typed as View, so any class of view at toolbar_profile_item is accepted.
        this.avatarButton = (View) bindings[12];
        this.avatar = (ImageView) bindings[13];
        // toolbar is slot 0 and so the same view as root, so this clears the root's tag.
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
