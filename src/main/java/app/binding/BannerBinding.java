// View binding of res/layout/layout_quilt_component_tile_notification_banner.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the card and description views of the banner tile under a ConstraintLayout root; bind
 * fills both fields only after both lookups succeed.
 */
public final class BannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView card;
    public final TextView description;

    public BannerBinding(ConstraintLayout rootView, MaterialCardView card, TextView description) {
        this.rootView = rootView;
        this.card = card;
        this.description = description;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is returned
     * detached.
     */
    public static BannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params still apply, then attaches by
     * hand when asked. A null parent with attachToParent true throws NullPointerException at
     * addView.
     */
    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_quilt_component_tile_notification_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks card first, then description. A null lookup leaves its id in id, and getResourceName
     * turns that id into the exception text. The cast requires a ConstraintLayout root.
     */
    public static BannerBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            return new BannerBinding((ConstraintLayout) rootView, card, description);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
