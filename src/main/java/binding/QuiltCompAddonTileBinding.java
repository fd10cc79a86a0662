// View binding of res/layout/quilt_comp_addon_tile.xml, written by hand in the form of the generated ones (the build has no binding generator).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Holds typed references to ten named child views of the add-on tile plus its ConstraintLayout
 * root. Instances normally come from bind, directly or through inflate, and bind returns one only
 * when every field is non-null.
 */
public final class QuiltCompAddonTileBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, while each child view is a public final field
     * set once in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final com.google.android.material.card.MaterialCardView addonType;
    public final android.widget.TextView addonTitle;
    public final android.widget.TextView addonDescription;
    public final android.widget.TextView addonSecDescription;
    public final android.widget.ImageView addonSecDescriptionImage;
    public final android.widget.TextView addonSubtitle;
    public final com.google.android.material.card.MaterialCardView addonLabel;
    public final android.widget.TextView addonLabelText;
    public final android.widget.ImageView addonCtaImage;
    public final android.widget.ImageView addonInfoIcon;

    /**
     * Stores the views exactly as given, with no checks; bind passes them in the same order it
     * looks them up, so a caller building one directly must supply views taken from the same tile.
     */
    public QuiltCompAddonTileBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.material.card.MaterialCardView addonType, android.widget.TextView addonTitle, android.widget.TextView addonDescription, android.widget.TextView addonSecDescription, android.widget.ImageView addonSecDescriptionImage, android.widget.TextView addonSubtitle, com.google.android.material.card.MaterialCardView addonLabel, android.widget.TextView addonLabelText, android.widget.ImageView addonCtaImage, android.widget.ImageView addonInfoIcon) {
        this.rootView = rootView;
        this.addonType = addonType;
        this.addonTitle = addonTitle;
        this.addonDescription = addonDescription;
        this.addonSecDescription = addonSecDescription;
        this.addonSecDescriptionImage = addonSecDescriptionImage;
        this.addonSubtitle = addonSubtitle;
        this.addonLabel = addonLabel;
        this.addonLabelText = addonLabelText;
        this.addonCtaImage = addonCtaImage;
        this.addonInfoIcon = addonInfoIcon;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form is offered here. Parent may be null only when attachToParent
     * is false, because otherwise addView is called on it.
     */
    public static QuiltCompAddonTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the inflater build the root's layout params
        // from parent. Adding the root to parent is left to the step below, so bind sees the same
        // root whether or not it gets attached.
        View root = inflater.inflate(R.layout.quilt_comp_addon_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by ID in a fixed order and returns a binding only when all ten
     * are found. The first absent child ends the search and is named in a NullPointerException.
     * Example: if addonSecDescription and addonLabel are both absent, three lookups succeed, the
     * fourth breaks out with id set to R.id.addonSecDescription, and only that name appears in the
     * message.
     */
    public static QuiltCompAddonTileBinding bind(View rootView) {
        // Starts at 0 only to satisfy definite assignment; every path to the throw below sets it
        // to a real ID first.
        int id = 0;
        // The labeled block replaces early returns: break jumps past the constructor call to the
        // error path, with id still naming the view that failed.
        missingId: {
            id = R.id.addonType;
            // findChildViewById searches the root's descendants, so a view whose ID matches only
            // the root itself is not found here.
            com.google.android.material.card.MaterialCardView addonType = ViewBindings.findChildViewById(rootView, id);
            if (addonType == null) {
                break missingId;
            }
            id = R.id.addonTitle;
            android.widget.TextView addonTitle = ViewBindings.findChildViewById(rootView, id);
            if (addonTitle == null) {
                break missingId;
            }
            id = R.id.addonDescription;
            android.widget.TextView addonDescription = ViewBindings.findChildViewById(rootView, id);
            if (addonDescription == null) {
                break missingId;
            }
            id = R.id.addonSecDescription;
            android.widget.TextView addonSecDescription = ViewBindings.findChildViewById(rootView, id);
            if (addonSecDescription == null) {
                break missingId;
            }
            id = R.id.addonSecDescriptionImage;
            android.widget.ImageView addonSecDescriptionImage = ViewBindings.findChildViewById(rootView, id);
            if (addonSecDescriptionImage == null) {
                break missingId;
            }
            id = R.id.addonSubtitle;
            android.widget.TextView addonSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (addonSubtitle == null) {
                break missingId;
            }
            id = R.id.addonLabel;
            com.google.android.material.card.MaterialCardView addonLabel = ViewBindings.findChildViewById(rootView, id);
            if (addonLabel == null) {
                break missingId;
            }
            id = R.id.addonLabelText;
            android.widget.TextView addonLabelText = ViewBindings.findChildViewById(rootView, id);
            if (addonLabelText == null) {
                break missingId;
            }
            id = R.id.addonCtaImage;
            android.widget.ImageView addonCtaImage = ViewBindings.findChildViewById(rootView, id);
            if (addonCtaImage == null) {
                break missingId;
            }
            id = R.id.addonInfoIcon;
            android.widget.ImageView addonInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (addonInfoIcon == null) {
                break missingId;
            }
            // The cast runs only after every child is found. A layout whose root is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-view
            // message.
            return new QuiltCompAddonTileBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, addonType, addonTitle, addonDescription, addonSecDescription, addonSecDescriptionImage, addonSubtitle, addonLabel, addonLabelText, addonCtaImage, addonInfoIcon);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so in the
        // example above the message ends in id/addonSecDescription rather than a bare integer.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
