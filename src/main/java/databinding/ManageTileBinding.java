// View binding of res/layout/layout_quilt_component_manage_tile.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * The tile is its own root, so rootView and manageTile refer to the same MaterialCardView. Inside
 * it, bind() finds a description, an icon, a status and a title.
 */
public final class ManageTileBinding implements ViewBinding {
    private final com.google.android.material.card.MaterialCardView rootView;
    /**
     * Not looked up by id: bind() passes the root for this field too.
     */
    public final com.google.android.material.card.MaterialCardView manageTile;
    public final android.widget.TextView manageTileDescription;
    public final android.widget.ImageView manageTileIcon;
    public final android.widget.TextView manageTileStatus;
    public final android.widget.TextView manageTileTitle;

    public ManageTileBinding(com.google.android.material.card.MaterialCardView rootView, com.google.android.material.card.MaterialCardView manageTile, android.widget.TextView manageTileDescription, android.widget.ImageView manageTileIcon, android.widget.TextView manageTileStatus, android.widget.TextView manageTileTitle) {
        this.rootView = rootView;
        this.manageTile = manageTile;
        this.manageTileDescription = manageTileDescription;
        this.manageTileIcon = manageTileIcon;
        this.manageTileStatus = manageTileStatus;
        this.manageTileTitle = manageTileTitle;
    }

    /**
     * Returns the same object as manageTile.
     */
    @Override
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload takes a parent and a flag.
     */
    public static ManageTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the card itself, which bind() needs for its
        // casts. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_quilt_component_manage_tile, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ManageTileBinding bind(View rootView) {
        // The last id tried stays here, so the message below names the view that was not found.
        int id = 0;
        missingId: {
            // Four lookups run in the order description, icon, status, title. The first null skips
            // the rest; for example, a missing icon leaves status and title unchecked.
            id = R.id.manageTileDescription;
            android.widget.TextView manageTileDescription = ViewBindings.findChildViewById(rootView, id);
            if (manageTileDescription == null) {
                break missingId;
            }
            id = R.id.manageTileIcon;
            android.widget.ImageView manageTileIcon = ViewBindings.findChildViewById(rootView, id);
            if (manageTileIcon == null) {
                break missingId;
            }
            id = R.id.manageTileStatus;
            android.widget.TextView manageTileStatus = ViewBindings.findChildViewById(rootView, id);
            if (manageTileStatus == null) {
                break missingId;
            }
            id = R.id.manageTileTitle;
            android.widget.TextView manageTileTitle = ViewBindings.findChildViewById(rootView, id);
            if (manageTileTitle == null) {
                break missingId;
            }
            // The root is cast twice, for rootView and for manageTile. Both casts need the
            // layout's root to be a MaterialCardView.
            return new ManageTileBinding((com.google.android.material.card.MaterialCardView) rootView, (com.google.android.material.card.MaterialCardView) rootView, manageTileDescription, manageTileIcon, manageTileStatus, manageTileTitle);
        }
        // getResourceName turns the failing id into its full name for the exception text.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
