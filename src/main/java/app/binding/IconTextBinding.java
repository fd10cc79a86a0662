/*
 * Stores only the linear-layout root. The icon, title and subtitle given to the constructor are
 * not kept, so they are reached through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconTextBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public IconTextBinding(LinearLayout rootView2, AppCompatImageView iconImage, TextView titleText, TextView subtitleText) {
        this.rootView = rootView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
