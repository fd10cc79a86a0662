// View binding of res/layout/quilt_comp_tile_nav_right_card.xml, written by hand in the form of the generated ones (the build has no binding generator).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Binds three text views and one image view under a ConstraintLayout root; bind sets each field
 * once and none is reassigned.
 */
public final class TileNavRightCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final android.widget.ImageView ivNavArrow;
    public final TextView tvLabel;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * The image comes last in the parameter list although it is the first field declared. Bind
     * passes its arguments in lookup order (label, subtitle, title, arrow), which matches this
     * signature, so direct callers must use the same order.
     */
    public TileNavRightCardBinding(ConstraintLayout rootView, TextView tvLabel, TextView tvSubtitle, TextView tvTitle, android.widget.ImageView ivNavArrow) {
        this.ivNavArrow = ivNavArrow;
        this.rootView = rootView;
        this.tvLabel = tvLabel;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached binding with no parent; the caller decides where its root is added.
     */
    public static TileNavRightCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent only shapes the root's layout params, then attaches by hand
     * when asked. Passing attachToParent true with a null parent fails at addView.
     */
    public static TileNavRightCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_tile_nav_right_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is tvLabel, tvSubtitle, tvTitle, ivNavArrow, and the first missing view is the
     * only one named in the message. For example, a layout lacking both tvTitle and ivNavArrow
     * reports tvTitle.
     */
    public static TileNavRightCardBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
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
            id = R.id.ivNavArrow;
            android.widget.ImageView ivNavArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivNavArrow == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the root cast comes last.
            return new TileNavRightCardBinding((ConstraintLayout) rootView, tvLabel, tvSubtitle, tvTitle, ivNavArrow);
        }
        // getResourceName can itself throw Resources.NotFoundException for an ID unknown to the
        // root's resources, and in that case that exception escapes instead.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
