// View binding of res/layout/quilt_comp_tile_vertical_banner.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Holds the vertical banner's views. The root is private and reachable only through getRoot, while
 * the image, title and gradient views are public.
 */
public final class TileVerticalBannerBinding implements ViewBinding {
    private final com.google.android.material.card.MaterialCardView rootView;
    public final ImageView imgBanner;
    public final TextView tvTitle;
    public final View viewGradient;

    public TileVerticalBannerBinding(com.google.android.material.card.MaterialCardView rootView, ImageView imgBanner, TextView tvTitle, View viewGradient) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
        this.tvTitle = tvTitle;
        this.viewGradient = viewGradient;
    }

    @Override
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    public static TileVerticalBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and added by hand, so bind always receives the banner's
     * own root. Passing attachToParent true needs a non-null parent.
     */
    public static TileVerticalBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_tile_vertical_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TileVerticalBannerBinding bind(View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was not found.
        int id = 0;
        // Lookups run in the order imgBanner, tvTitle, viewGradient, and the first null ends the
        // block, so only that one id is reported.
        missingId: {
            id = R.id.imgBanner;
            ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.viewGradient;
            // viewGradient is typed as a plain View, so any kind of view carrying this id
            // satisfies it.
            View viewGradient = ViewBindings.findChildViewById(rootView, id);
            if (viewGradient == null) {
                break missingId;
            }
            // Reached only when all three views were found. The root itself must be a
            // MaterialCardView for the cast to succeed.
            return new TileVerticalBannerBinding((com.google.android.material.card.MaterialCardView) rootView, imgBanner, tvTitle, viewGradient);
        }
        // Turns the remembered id into its resource name for the exception text.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
