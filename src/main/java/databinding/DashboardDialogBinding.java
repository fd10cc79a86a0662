// View binding of res/layout/dashboard_dialog.xml, written by hand in the form of the generated ones (the build has no binding generator).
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
import com.google.android.material.button.MaterialButton;

/**
 * Binds dashboard_dialog: an image, a title, a subtitle and two MaterialButtons for the negative
 * and positive choice. bind looks the five views up in the order image, negativeBtn, positiveBtn,
 * subtitle, title; the first missing one aborts with a NullPointerException that names it, and
 * otherwise the binding wraps the ConstraintLayout root.
 */
public final class DashboardDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView image;
    public final MaterialButton negativeBtn;
    public final MaterialButton positiveBtn;
    public final TextView subtitle;
    public final TextView title;

    public DashboardDialogBinding(ConstraintLayout rootView, ImageView image, MaterialButton negativeBtn, MaterialButton positiveBtn, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DashboardDialogBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflate with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static DashboardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches by hand below only when asked; with a null parent and
        // attachToParent true, addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.dashboard_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardDialogBinding bind(View rootView) {
        // id holds the ID last tried, which is what the error after the block reports.
        int id = 0;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.negativeBtn;
            // The generic result is assigned straight to MaterialButton, so a view of another type
            // under this ID throws ClassCastException here instead of breaking out.
            MaterialButton negativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (negativeBtn == null) {
                break missingId;
            }
            id = R.id.positiveBtn;
            MaterialButton positiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (positiveBtn == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Every view was found; the root is cast to ConstraintLayout, which the layout's root
            // must be.
            return new DashboardDialogBinding((ConstraintLayout) rootView, image, negativeBtn, positiveBtn, subtitle, title);
        }
        // For example, a layout missing positiveBtn stops after the third lookup with id still
        // R.id.positiveBtn, and that ID's resource name goes into the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
