// View binding of res/layout/quilt_comp_clickable_chip.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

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
 * Binds quilt_comp_clickable_chip's image and its two text lines, title and subtitle, under a
 * ConstraintLayout root. bind checks the three views in the order image, subtitle, title, and the
 * first one absent stops binding with a NullPointerException that names it.
 */
public final class ClickableChipBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView chipImage;
    public final TextView textSubtitle;
    public final TextView textTitle;

    public ClickableChipBinding(ConstraintLayout rootView, ImageView chipImage, TextView textSubtitle, TextView textTitle) {
        this.rootView = rootView;
        this.chipImage = chipImage;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ClickableChipBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ClickableChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below lets the parent lend its layout params
        // while this method decides about attaching; a null parent with attachToParent true throws
        // on addView.
        View root = inflater.inflate(R.layout.quilt_comp_clickable_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClickableChipBinding bind(View rootView) {
        // Holds the ID being searched; when a lookup fails, it still names that view for the error
        // after the block.
        int id = 0;
        missingId: {
            id = R.id.chipImage;
            // findChildViewById searches the root's descendants for the ID and returns null,
            // rather than throwing, when nothing matches.
            ImageView chipImage = ViewBindings.findChildViewById(rootView, id);
            if (chipImage == null) {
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
            // All three views were found; the root is cast to ConstraintLayout, which the layout's
            // root must be.
            return new ClickableChipBinding((ConstraintLayout) rootView, chipImage, textSubtitle, textTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // For example, a layout without textTitle passes the first two lookups, leaves id as
        // R.id.textTitle, and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
