// View binding of res/layout/quilt_comp_tile_banner.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the banner tile: a ConstraintLayout root, a MaterialCardView banner and a
 * bannerImage ImageView, both children checked by bind.
 */
public final class TileBannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView banner;
    public final ImageView bannerImage;

    /**
     * Stores references unchecked; only bind ensures they are non-null.
     */
    public TileBannerBinding(ConstraintLayout rootView, MaterialCardView banner, ImageView bannerImage) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerImage = bannerImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TileBannerBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static TileBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the tile root rather than the parent; attaching
        // is done afterwards, before bind, so a missing view throws after addView.
        View root = inflater.inflate(R.layout.quilt_comp_tile_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TileBannerBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.banner;
            // findChildViewById searches below the root only, so the banner card must be a
            // descendant, not the root itself.
            MaterialCardView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.bannerImage;
            // Looked up anywhere below the root, not only inside banner; with banner absent this
            // line is never reached.
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            return new TileBannerBinding((ConstraintLayout) rootView, banner, bannerImage);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
