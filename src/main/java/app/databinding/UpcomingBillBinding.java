/*
 * Binds the upcoming bill card. The constructor maps nine views by id, passes five of them to
 * UpcomingBillBaseBinding, casts the rest, clears the root's tag and tags root with this binding.
 * mDirtyFlags, guarded by the lock on this, records whether a rebind is pending: it is 1 after
 * invalidateAll() and 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.wimmx.att.R;

public final class UpcomingBillBinding extends UpcomingBillBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 8, and slot 0 holds the root LinearLayout, so the array needs
        // 9 entries.
        sViewsWithIds.put(R.id.upcoming_item, 1);
        sViewsWithIds.put(R.id.tv_upcoming_bill_header, 2);
        sViewsWithIds.put(R.id.tv_upcoming_bill_title, 3);
        sViewsWithIds.put(R.id.upcoming_bill_total, 4);
        sViewsWithIds.put(R.id.upcoming_show_breakdown, 5);
        sViewsWithIds.put(R.id.upcoming_charges_list, 6);
        sViewsWithIds.put(R.id.disclaimer_title, 7);
        sViewsWithIds.put(R.id.help_icon, 8);
    }

    public long mDirtyFlags = -1L;

    public UpcomingBillBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private UpcomingBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fields follow the slots, not the id names. titleText gets disclaimer_title (slot 7),
        // helpIcon gets help_icon (slot 8), headerText gets tv_upcoming_bill_header (slot 2),
        // totalText gets tv_upcoming_bill_title (slot 3), and breakdownText gets
        // upcoming_bill_total (slot 4).
        super(bindingComponent, root, (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Views without a field of their own are still cast to their types.
        RecyclerView chargesList = (RecyclerView) bindings[6];
        RelativeLayout upcomingItem = (RelativeLayout) bindings[1];
        TextView showBreakdown = (TextView) bindings[5];
        final LinearLayout contentLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout.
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
