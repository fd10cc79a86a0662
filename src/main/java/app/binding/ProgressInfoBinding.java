/*
 * Stores only the constraint-layout root. The icon, progress indicator and texts given to the
 * constructor are not kept, so they are reached through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressInfoBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public ProgressInfoBinding(ConstraintLayout rootView2, AppCompatImageView iconImage, LinearProgressIndicator progressBar, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        this.rootView = rootView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
