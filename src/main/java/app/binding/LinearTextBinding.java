/*
 * Pairs a linear-layout root with one title text view. It is built directly from existing views,
 * and getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearTextBinding implements androidx.viewbinding.ViewBinding {

    public final TextView titleText;
    public final LinearLayout rootView;

    public LinearTextBinding(LinearLayout rootView2, TextView titleText2) {
        this.rootView = rootView2;
        this.titleText = titleText2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
