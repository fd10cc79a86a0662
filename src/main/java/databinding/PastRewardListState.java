// View binding of res/layout/quilt_comp_cards_image_text_vertical_with_form_cardview_item.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * View binding pairing a MaterialCardView root with a title TextView and a banner ImageView; bind
 * finds both children before construction.
 */
public final class PastRewardListState implements ViewBinding {
    private final MaterialCardView rootView;
    public final TextView textTitle;
    public final ImageView bannerImage;

    /**
     * No checks are made here; bind is the route that guarantees non-null children.
     */
    public PastRewardListState(MaterialCardView rootView, TextView textTitle, ImageView bannerImage) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.bannerImage = bannerImage;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static PastRewardListState inflate(LayoutInflater inflater) {
        // Passing no parent means the card root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static PastRewardListState inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the card itself, which bind
        // needs to cast; attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.quilt_comp_cards_image_text_vertical_with_form_cardview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PastRewardListState bind(View rootView) {
        int id = 0;
        missingId: {
            // Lookups stop at the first absent view, so textTitle is reported even when
            // bannerImage is missing too.
            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            // Throws ClassCastException if a view of another type is bound as root.
            return new PastRewardListState((MaterialCardView) rootView, textTitle, bannerImage);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
