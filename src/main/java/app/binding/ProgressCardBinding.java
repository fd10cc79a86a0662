/*
 * Keeps references to three icon and text pairs, a progress bar and an inner layout under a
 * constraint-layout root. Instances are built from views the caller already has, and getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressCardBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView primaryIcon;
    public final TextView primaryText;
    public final ImageView secondaryIcon;
    public final TextView secondaryText;
    public final ImageView tertiaryIcon;
    public final TextView tertiaryText;
    public final ProgressBar progressBar;
    public final ConstraintLayout innerLayout;

    public final ConstraintLayout rootView;

    /**
     * Arguments run as all icons, then the inner layout, then the progress bar, then all texts,
     * which differs from the field order, so positional calls must follow it.
     */
    public ProgressCardBinding(ConstraintLayout rootView2, ImageView primaryIcon2, ImageView secondaryIcon2, ImageView tertiaryIcon2, ConstraintLayout innerLayout2, ProgressBar progressBar2, TextView primaryText2, TextView secondaryText2, TextView tertiaryText2) {
        this.rootView = rootView2;
        this.primaryIcon = primaryIcon2;
        this.secondaryIcon = secondaryIcon2;
        this.tertiaryIcon = tertiaryIcon2;
        this.innerLayout = innerLayout2;
        this.progressBar = progressBar2;
        this.primaryText = primaryText2;
        this.secondaryText = secondaryText2;
        this.tertiaryText = tertiaryText2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
