/*
 * Wraps a constraint-layout root and one icon image. Instances come either from the constructor or
 * from bind, which finds the icon by ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconCardBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView iconImage;
    public final ConstraintLayout rootView;

    public IconCardBinding(ConstraintLayout rootView2, ImageView iconImage2) {
        this.rootView = rootView2;
        this.iconImage = iconImage2;
    }

    /**
     * Casts the view to ConstraintLayout and finds iconImage by ID. A missing icon gives a null
     * field, not an exception.
     */
    public static IconCardBinding bind(View rootView) {
        return new IconCardBinding((ConstraintLayout) rootView, rootView.findViewById(com.alsabex.quilt.android.R.id.iconImage));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
