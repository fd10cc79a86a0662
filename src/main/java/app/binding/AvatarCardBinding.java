/*
 * Pairs a constraint-layout root with its circular avatar image. There is no bind or inflate
 * method, so callers construct it from views they already hold, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alsabex.commonui.views.CircleImageView;

public final class AvatarCardBinding implements androidx.viewbinding.ViewBinding {
    public final CircleImageView avatarImage;
    public final ConstraintLayout rootView;

    public AvatarCardBinding(ConstraintLayout rootView2, CircleImageView avatarImage2) {
        this.rootView = rootView2;
        this.avatarImage = avatarImage2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
