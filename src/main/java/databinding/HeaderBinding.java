// View binding of res/layout/item_progress_view.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

public final class HeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    /**
     * Not looked up by id: bind() passes the root itself, so container and getRoot() are the same
     * object.
     */
    public final ConstraintLayout container;
    public final ImageView sideImage;
    public final TextView subTitle;

    public HeaderBinding(ConstraintLayout rootView, ProgressBar progressBar, ConstraintLayout container, ImageView sideImage, TextView subTitle) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.container = container;
        this.sideImage = sideImage;
        this.subTitle = subTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller must add the view to a container.
     */
    public static HeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach; when attachToParent is true the root is added below, and
        // the inflater returns the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.item_progress_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderBinding bind(View rootView) {
        // Reassigned before each lookup so that, after a break, it names the missing view.
        int id = 0;
        missingId: {
            // Three lookups, in the order progress_bar, side_image, sub_title; the first one that
            // finds nothing stops the rest.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.side_image;
            ImageView sideImage = ViewBindings.findChildViewById(rootView, id);
            if (sideImage == null) {
                break missingId;
            }
            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }
            // rootView is cast twice, once for the private root and once for container. Both casts
            // require the layout's root to be a ConstraintLayout.
            return new HeaderBinding((ConstraintLayout) rootView, progressBar, (ConstraintLayout) rootView, sideImage, subTitle);
        }
        // Turns the failing id into its resource name, so the exception says which view the layout
        // lacks.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
