/*
 * Stores only the constraint-layout root. The icon and title given to the constructor are not
 * kept, so callers reach them through the view that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconInfoBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public IconInfoBinding(ConstraintLayout rootView2, AppCompatImageView iconImage, TextView titleText) {
        this.rootView = rootView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
