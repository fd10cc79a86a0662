/*
 * Pairs a nested scroll view root with the linear layout it scrolls. It is built directly from
 * existing views, and getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public final class ScrollLinearBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout contentLayout;

    public final NestedScrollView rootView;

    public ScrollLinearBinding(NestedScrollView rootView2, LinearLayout contentLayout2) {
        this.rootView = rootView2;
        this.contentLayout = contentLayout2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
