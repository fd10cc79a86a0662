// View binding of res/layout/quilt_comp_elevated_card_image.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Holds an image and its title over a FrameLayout root; bind builds an instance only when both
 * views are present.
 */
public final class ElevatedCardImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView image;
    public final TextView title;

    public ElevatedCardImageBinding(FrameLayout rootView, ImageView image, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned FrameLayout is detached and gets no parent layout
     * params.
     */
    public static ElevatedCardImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent's layout params apply, then attaches only on request.
     * attachToParent true needs a non-null parent, or addView throws NullPointerException.
     */
    public static ElevatedCardImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_elevated_card_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks image, then title. If image is found but title is missing, id holds the title id and
     * the exception message ends in ":id/title". The root must be a FrameLayout for the cast to
     * succeed.
     */
    public static ElevatedCardImageBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new ElevatedCardImageBinding((FrameLayout) rootView, image, title);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
