// View binding of res/layout/quilt_comp_add_on_image_tile.xml, written by hand in the form of the generated ones (the build has no binding generator).
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Binds an add-on image tile whose root is a MaterialCardView: one banner image, one button and
 * three text views.
 */
public final class AddOnImageTileBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final ImageView bannerImage;
    public final Button btnGet;
    public final TextView textPrice;
    public final TextView textSubtitle;
    public final TextView textTitle;

    /**
     * Takes five children but not the two guidelines, which bind checks for and then drops.
     */
    public AddOnImageTileBinding(MaterialCardView rootView, ImageView bannerImage, Button btnGet, TextView textPrice, TextView textSubtitle, TextView textTitle) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.btnGet = btnGet;
        this.textPrice = textPrice;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the card comes back detached and without layout params from its
     * XML layout_ attributes.
     */
    public static AddOnImageTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent only supplies layout params; attachToParent true with a null
     * parent fails at addView.
     */
    public static AddOnImageTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_add_on_image_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs seven required lookups in order: bannerImage, btnGet, glEnd, glStart, textPrice,
     * textSubtitle, textTitle. The two guidelines count as required even though they are not
     * stored, so a layout without glEnd fails with that name before any text view is checked.
     */
    public static AddOnImageTileBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.btnGet;
            Button btnGet = ViewBindings.findChildViewById(rootView, id);
            if (btnGet == null) {
                break missingId;
            }
            id = R.id.glEnd;
            // The guideline local only enforces presence; it is not passed to the constructor.
            Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
            if (glEnd == null) {
                break missingId;
            }
            id = R.id.glStart;
            Guideline glStart = ViewBindings.findChildViewById(rootView, id);
            if (glStart == null) {
                break missingId;
            }
            id = R.id.textPrice;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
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
            // The root is cast to MaterialCardView only after all seven lookups pass.
            return new AddOnImageTileBinding((MaterialCardView) rootView, bannerImage, btnGet, textPrice, textSubtitle, textTitle);
        }
        // The name comes from the last ID assigned before the break, which may be a guideline's.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
