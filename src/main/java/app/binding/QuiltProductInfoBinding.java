// View binding of res/layout/quilt_comp_tile_product_info_vertical.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Binds a product info card whose root is a MaterialCardView, holding its banner image and two
 * texts. The banner field is the root itself, so only three children are looked up by id, and
 * getRoot() and banner return the same object.
 */
public final class QuiltProductInfoBinding implements ViewBinding {
    private final com.google.android.material.card.MaterialCardView rootView;
    public final com.google.android.material.card.MaterialCardView banner;
    public final androidx.appcompat.widget.AppCompatImageView bannerImage;
    public final android.widget.TextView textSubtitle;
    public final android.widget.TextView textTitle;

    public QuiltProductInfoBinding(com.google.android.material.card.MaterialCardView rootView, com.google.android.material.card.MaterialCardView banner, androidx.appcompat.widget.AppCompatImageView bannerImage, android.widget.TextView textSubtitle, android.widget.TextView textTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerImage = bannerImage;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    public static QuiltProductInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params during inflation, but the view is added to
        // it only when attachToParent is true. Attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.quilt_comp_tile_product_info_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuiltProductInfoBinding bind(View rootView) {
        // Tracks the id being searched so the failure message can name it. The order is
        // bannerImage, textSubtitle, textTitle; with the image present and the subtitle absent,
        // the message names textSubtitle and textTitle is never searched for.
        int id = 0;
        missingId: {
            id = R.id.bannerImage;
            // The found view is cast to AppCompatImageView at this assignment; a view of another
            // class with this id throws here.
            androidx.appcompat.widget.AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.textSubtitle;
            android.widget.TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }
            id = R.id.textTitle;
            android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            // rootView is passed twice: once as the root and once as banner, since the card that
            // serves as the banner is the layout root and is not found by an id search. Both casts
            // fail if the root is not a MaterialCardView.
            return new QuiltProductInfoBinding((com.google.android.material.card.MaterialCardView) rootView, (com.google.android.material.card.MaterialCardView) rootView, bannerImage, textSubtitle, textTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // The exception carries the full resource name of the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
