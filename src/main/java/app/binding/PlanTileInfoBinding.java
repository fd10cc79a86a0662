// View binding of res/layout/quilt_comp_plan_tile_info.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Holds the ConstraintLayout root and four views of the tile: a button, two texts and an image,
 * each looked up by id. bind is the one path that fills it, and it checks every view before
 * building the instance.
 */
public final class PlanTileInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnAction;
    public final TextView description;
    public final AppCompatImageView ivImage;
    public final TextView title;

    public PlanTileInfoBinding(ConstraintLayout rootView, Button btnAction, TextView description, AppCompatImageView ivImage, TextView title) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.description = description;
        this.ivImage = ivImage;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlanTileInfoBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static PlanTileInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false gives the root its layout params from
        // that container without adding it. The manual addView then attaches it only on request,
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.quilt_comp_plan_tile_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlanTileInfoBinding bind(View rootView) {
        // The lookups run in the order btnAction, description, ivImage, title. The first null
        // stops the chain, so if several views are absent only the earliest one in this order is
        // reported.
        int id = 0;
        missingId: {
            id = R.id.btnAction;
            // The generic result is cast to Button at this assignment, so a view of another class
            // with this id throws ClassCastException here instead of breaking.
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // This is reached only after all four lookups succeed; the root cast fails if the
            // layout root is not a ConstraintLayout.
            return new PlanTileInfoBinding((ConstraintLayout) rootView, btnAction, description, ivImage, title);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // The NullPointerException text names the failing id, for example the ivImage resource
        // name when only the image is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
