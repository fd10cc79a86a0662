/*
 * Wraps a linear-layout row and the single chip inside it, and exposes the row through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;

public final class ChipRowBinding implements androidx.viewbinding.ViewBinding {
    public final Chip chip;

    public final LinearLayout rootView;

    public ChipRowBinding(LinearLayout rootView2, Chip chip2) {
        this.rootView = rootView2;
        this.chip = chip2;
    }

    /**
     * Casts the view to LinearLayout and finds the chip by ID. If the chip is absent, the field is
     * null and no exception is thrown.
     */
    public static ChipRowBinding bind(View rootView) {
        return new ChipRowBinding((LinearLayout) rootView, rootView.findViewById(com.alsabex.quilt.android.R.id.chip));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
