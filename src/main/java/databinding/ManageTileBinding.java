// View binding of res/layout/layout_quilt_component_manage_tile.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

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

public final class ManageTileBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView label;
    public final TextView labelTitle;
    public final TextView manageTileDescription;
    public final LinearLayout manageTileDetailsContainer;
    public final ImageView manageTileIcon;
    public final TextView manageTileStatus;
    public final TextView manageTileTitle;

    public ManageTileBinding(ConstraintLayout rootView, MaterialCardView label, TextView labelTitle, TextView manageTileDescription, LinearLayout manageTileDetailsContainer, ImageView manageTileIcon, TextView manageTileStatus, TextView manageTileTitle) {
        this.rootView = rootView;
        this.label = label;
        this.labelTitle = labelTitle;
        this.manageTileDescription = manageTileDescription;
        this.manageTileDetailsContainer = manageTileDetailsContainer;
        this.manageTileIcon = manageTileIcon;
        this.manageTileStatus = manageTileStatus;
        this.manageTileTitle = manageTileTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ManageTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ManageTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_quilt_component_manage_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ManageTileBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.label;
            MaterialCardView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.labelTitle;
            TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }
            id = R.id.manageTileDescription;
            TextView manageTileDescription = ViewBindings.findChildViewById(rootView, id);
            if (manageTileDescription == null) {
                break missingId;
            }
            id = R.id.manage_tile_details_container;
            LinearLayout manageTileDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (manageTileDetailsContainer == null) {
                break missingId;
            }
            id = R.id.manageTileIcon;
            ImageView manageTileIcon = ViewBindings.findChildViewById(rootView, id);
            if (manageTileIcon == null) {
                break missingId;
            }
            id = R.id.manageTileStatus;
            TextView manageTileStatus = ViewBindings.findChildViewById(rootView, id);
            if (manageTileStatus == null) {
                break missingId;
            }
            id = R.id.manageTileTitle;
            TextView manageTileTitle = ViewBindings.findChildViewById(rootView, id);
            if (manageTileTitle == null) {
                break missingId;
            }
            return new ManageTileBinding((ConstraintLayout) rootView, label, labelTitle, manageTileDescription, manageTileDetailsContainer, manageTileIcon, manageTileStatus, manageTileTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
