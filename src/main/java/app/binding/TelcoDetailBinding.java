// View binding of res/layout/layout_quilt_component_telco_detail.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the ConstraintLayout root of the telco detail layout and seven of its views: an alert
 * card, three texts, two images and a LinearLayout. bind is the one place that looks them up, and
 * it builds an instance only when all seven are found.
 */
public final class TelcoDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView alert;
    public final TextView description;
    public final ImageView icon;
    public final ImageView imageTitle;
    public final TextView subtitle;
    public final LinearLayout telcoDetail;
    public final TextView title;

    public TelcoDetailBinding(ConstraintLayout rootView, MaterialCardView alert, TextView description, ImageView icon, ImageView imageTitle, TextView subtitle, LinearLayout telcoDetail, TextView title) {
        this.rootView = rootView;
        this.alert = alert;
        this.description = description;
        this.icon = icon;
        this.imageTitle = imageTitle;
        this.subtitle = subtitle;
        this.telcoDetail = telcoDetail;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TelcoDetailBinding inflate(LayoutInflater inflater) {
        // Passing no parent leaves the root unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    public static TelcoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; parent, if any, only
        // shapes its layout params until the optional addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_quilt_component_telco_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TelcoDetailBinding bind(View rootView) {
        // Always holds the id of the view being searched. The order is alert, description, icon,
        // imageTitle, subtitle, telcoDetail, title, and the first null breaks out. For example, if
        // the first four are found but subtitle is absent, id is R.id.subtitle and telcoDetail and
        // title are never searched.
        int id = 0;
        missingId: {
            id = R.id.alert;
            // Each result is cast to the declared type at its assignment, so an id that points to
            // a view of another class throws ClassCastException rather than reaching the
            // missing-view message.
            MaterialCardView alert = ViewBindings.findChildViewById(rootView, id);
            if (alert == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.imageTitle;
            ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.telcoDetail;
            // telcoDetail is a child LinearLayout found by id, separate from the ConstraintLayout
            // root.
            LinearLayout telcoDetail = ViewBindings.findChildViewById(rootView, id);
            if (telcoDetail == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // This is reached only when all seven lookups succeed; the root cast fails if the
            // layout root is not a ConstraintLayout.
            return new TelcoDetailBinding((ConstraintLayout) rootView, alert, description, icon, imageTitle, subtitle, telcoDetail, title);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // A NullPointerException whose text gives the resource name of the first absent view in
        // the order above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
