/*
 * Binds a usage detail card that has collapsed and expanded sections. VIEW_IDS assigns 26 view ids
 * to slots 1 to 26, and mapBindings fills a 27-slot array with the MaterialCardView root in slot
 * 0. The constructor hands 26 of those views to UsageDetailsBaseBinding, leaving out only the
 * divider in slot 19. It tracks a single dirty flag that invalidateAll() sets and
 * executeBindings() clears without assigning view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.wimmx.att.R;

public final class UsageDetailsBinding extends UsageDetailsBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.layoutCollapsed, 1);
        VIEW_IDS.put(R.id.tvStartDateCollapsed, 2);
        VIEW_IDS.put(R.id.tvCostCollapsed, 3);
        VIEW_IDS.put(R.id.tvEndDateCollapsed, 4);
        VIEW_IDS.put(R.id.tvDurationCollapsed, 5);
        VIEW_IDS.put(R.id.layoutExpanded, 6);
        VIEW_IDS.put(R.id.textViewStart, 7);
        VIEW_IDS.put(R.id.textViewStartValue, 8);
        VIEW_IDS.put(R.id.textViewEnd, 9);
        VIEW_IDS.put(R.id.textViewEndValue, 10);
        VIEW_IDS.put(R.id.textViewFrom, 11);
        VIEW_IDS.put(R.id.textViewFromValue, 12);
        VIEW_IDS.put(R.id.textViewTo, 13);
        VIEW_IDS.put(R.id.textViewToValue, 14);
        VIEW_IDS.put(R.id.textViewUsageType, 15);
        VIEW_IDS.put(R.id.textViewUsageTypeValue, 16);
        VIEW_IDS.put(R.id.textViewCountry, 17);
        VIEW_IDS.put(R.id.textViewCountryValue, 18);
        VIEW_IDS.put(R.id.view_divider, 19);
        VIEW_IDS.put(R.id.textViewCategory, 20);
        VIEW_IDS.put(R.id.textViewUsageCategoryValue, 21);
        VIEW_IDS.put(R.id.textViewConsumption, 22);
        VIEW_IDS.put(R.id.textViewConsumptionValue, 23);
        VIEW_IDS.put(R.id.textViewCost, 24);
        VIEW_IDS.put(R.id.textViewCostValue, 25);
        VIEW_IDS.put(R.id.imageViewArrow, 26);
    }

    public long mDirtyFlags = -1;

    public UsageDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }

    private UsageDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and 22 of them are TextViews, so swapping two of those slots
        // compiles and silently binds the wrong view; for example, textViewStart (slot 7) and
        // textViewStartValue (slot 8) sit next to each other in the list.
        super(bindingComponent, root,
                (ImageView) bindings[26],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[6],
                (MaterialCardView) bindings[0],
                (TextView) bindings[20],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[21],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        // views without a field here are only type-checked
        View divider = (View) bindings[19];
        // Clears the tag of the base-class field layoutMain, which super() has already assigned.
        layoutMain.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings(), which here only clears the flag.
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
