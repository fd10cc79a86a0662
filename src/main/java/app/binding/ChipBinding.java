// View binding of res/layout/quilt_component_tile_chip_center.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the chip tile's card, its LinearLayout container, icon and title under a ConstraintLayout
 * root. bind builds an instance only after all four views are found.
 */
public final class ChipBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView cardReward;
    public final LinearLayout container;
    public final ImageView imgIcon;
    public final TextView tvTitle;

    public ChipBinding(ConstraintLayout rootView, MaterialCardView cardReward, LinearLayout container, ImageView imgIcon, TextView tvTitle) {
        this.rootView = rootView;
        this.cardReward = cardReward;
        this.container = container;
        this.imgIcon = imgIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root has no parent layout params and is not
     * attached anywhere.
     */
    public static ChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached, which still applies the parent's layout params, and is added
     * only when attachToParent is true; that case needs a non-null parent.
     */
    public static ChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_component_tile_chip_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up cardReward, container, imgIcon and tvTitle in that order and stops at the first
     * null. If cardReward and container are found but imgIcon is missing, id still holds the
     * imgIcon id, and the NullPointerException message ends in ":id/imgIcon". The lookup's generic
     * return is cast to each field's type, so a view of another type under one of these ids throws
     * ClassCastException instead.
     */
    public static ChipBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.cardReward;
            MaterialCardView cardReward = ViewBindings.findChildViewById(rootView, id);
            if (cardReward == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ChipBinding((ConstraintLayout) rootView, cardReward, container, imgIcon, tvTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
