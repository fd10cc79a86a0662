// View binding of res/layout/quilt_comp_tile_product_info_vertical.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.card.MaterialCardView;

public final class QuiltProductInfoBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final AppCompatImageView bannerImage;
    public final TextView textSubtitle;
    public final TextView textTitle;

    public QuiltProductInfoBinding(MaterialCardView rootView, AppCompatImageView bannerImage, TextView textSubtitle, TextView textTitle) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static QuiltProductInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuiltProductInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_tile_product_info_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuiltProductInfoBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.bannerImage;
            AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.textSubtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }
            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            return new QuiltProductInfoBinding((MaterialCardView) rootView, bannerImage, textSubtitle, textTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
