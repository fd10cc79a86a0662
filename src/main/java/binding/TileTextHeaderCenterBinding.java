// View binding of res/layout/quilt_comp_tile_text_header_center.xml, written by hand in the form of the generated ones (the build has no binding generator).
package binding;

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
 * Binds a header tile's pen icon image and three text views under a ConstraintLayout root.
 */
public final class TileTextHeaderCenterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivPenIcon;
    public final TextView tvHeaderTitle;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Arguments are stored in the order bind supplies them, which is also the order in which they
     * are looked up.
     */
    public TileTextHeaderCenterBinding(ConstraintLayout rootView, ImageView ivPenIcon, TextView tvHeaderTitle, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivPenIcon = ivPenIcon;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root's layout_ attributes from XML
     * take no effect until it is added somewhere with params of its own.
     */
    public static TileTextHeaderCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only for layout params. Attachment happens through addView,
     * so bind always works on the same root view whether or not it was attached.
     */
    public static TileTextHeaderCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_tile_text_header_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Four required lookups run in order: ivPenIcon, tvHeaderTitle, tvSubtitle, tvTitle. If the
     * image is missing, the message names ivPenIcon even when text views are also absent.
     */
    public static TileTextHeaderCenterBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.ivPenIcon;
            ImageView ivPenIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPenIcon == null) {
                break missingId;
            }
            id = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // All four children were found. The root is cast last, so a wrong root type surfaces
            // as ClassCastException rather than as the missing-view message.
            return new TileTextHeaderCenterBinding((ConstraintLayout) rootView, ivPenIcon, tvHeaderTitle, tvSubtitle, tvTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
