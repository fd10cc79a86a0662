/*
 * Stores only the constraint-layout root. The title and description given to the constructor are
 * not kept and must be reached through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextCardBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public TextCardBinding(ConstraintLayout rootView2, TextView titleText, TextView descriptionText) {
        this.rootView = rootView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
