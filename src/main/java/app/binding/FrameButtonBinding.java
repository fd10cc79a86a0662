/*
 * Wraps a frame-layout root and its one action button, and exposes the frame through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public final class FrameButtonBinding implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final FrameLayout rootView;

    public FrameButtonBinding(FrameLayout rootView2, Button actionButton2) {
        this.rootView = rootView2;
        this.actionButton = actionButton2;
    }

    /**
     * Casts the view to FrameLayout, so any other root type throws. A missing button leaves
     * actionButton null.
     */
    public static FrameButtonBinding bind(View rootView) {
        return new FrameButtonBinding((FrameLayout) rootView, rootView.findViewById(com.alsabex.quilt.android.R.id.actionButton));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
