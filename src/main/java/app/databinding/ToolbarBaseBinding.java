/*
 * Base binding for a toolbar layout. It holds the root LinearLayout, the Toolbar, a back arrow and
 * back text, a right button, and title and subtitle texts in final fields. ToolbarBinding fills
 * these from its mapped slots, and HelpSearchBinding uses this type for its included toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.ImageView backArrow;

    @NonNull
    public final android.widget.TextView rightButton;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView backText;

    public ToolbarBaseBinding(Object _bindingComponent,
                              View _root,
                              LinearLayout rootLayout,
                              Toolbar toolbar,
                              ImageView backArrow,
                              TextView rightButton,
                              TextView subtitleView,
                              TextView titleView,
                              TextView backText) {
        // Passes 0 observable local fields, as LOCAL_FIELD_COUNT states. Four of the parameters
        // are TextViews, so the compiler cannot catch a swap among them.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.backArrow = backArrow;
        this.rightButton = rightButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.backText = backText;
    }
}
