// View binding of res/layout/layout_quilt_component_tile_image_padding.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Gives typed access to the layout's ConstraintLayout root and its one ImageView. Instances come
 * from inflate, from bind, or from the public constructor when the views already exist.
 */
public final class TileImagePaddingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView tileImage;

    public TileImagePaddingBinding(ConstraintLayout rootView, ImageView tileImage) {
        this.rootView = rootView;
        this.tileImage = tileImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TileImagePaddingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach off, then adds the root by hand. So parent may be null only when
     * attachToParent is false. A non-null parent still sets the root's layout params even when the
     * inflater does not attach it.
     */
    public static TileImagePaddingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_quilt_component_tile_image_padding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tileImage among the root's children and their descendants. The root must be a
     * ConstraintLayout, or the cast below throws ClassCastException.
     */
    public static TileImagePaddingBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.tileImage;
            ImageView tileImage = ViewBindings.findChildViewById(rootView, id);
            if (tileImage == null) {
                break missingId;
            }
            return new TileImagePaddingBinding((ConstraintLayout) rootView, tileImage);
        }
        // Reached only through break missingId. id still holds the resource id of the view that
        // was not found, so the message names that view.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
