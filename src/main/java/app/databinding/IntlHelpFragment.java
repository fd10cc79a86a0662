/*
 * Holds the views of the empty or error state: an icon, three text lines and a retry button under
 * a LinearLayout root. It has no inflate or bind, so the caller passes already-found views to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of empty_view_layout (the empty/error state that EmptyView shows).
 */
public final class IntlHelpFragment implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnRetry;
    public final ImageView imgIcon;
    public final TextView tvPrimary;
    public final TextView tvSecondary;
    public final TextView tvTertiary;

    /**
     * Nothing is checked here, so any argument may be null. The three texts arrive as primary,
     * secondary, tertiary.
     */
    public IntlHelpFragment(LinearLayout rootView, Button btnRetry, ImageView imgIcon, TextView tvPrimary,
                            TextView tvSecondary, TextView tvTertiary) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.imgIcon = imgIcon;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
        this.tvTertiary = tvTertiary;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
