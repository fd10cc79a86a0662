/*
 * Pairs a card root with the grid layout it contains. Callers build it directly from existing
 * views, and getRoot returns the card.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;

import com.google.android.material.card.MaterialCardView;

public final class GridCardBinding implements androidx.viewbinding.ViewBinding {
    public final GridLayout gridLayout;
    public final MaterialCardView rootView;

    public GridCardBinding(MaterialCardView rootView2, GridLayout gridLayout2) {
        this.rootView = rootView2;
        this.gridLayout = gridLayout2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
