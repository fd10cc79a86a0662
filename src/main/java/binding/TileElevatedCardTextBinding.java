// View binding of res/layout/quilt_component_tile_elevated_card_text.xml, written by hand in the form of the generated ones (the build has no binding generator).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds two text views of an elevated card tile whose root is itself a MaterialCardView, so
 * getRoot returns the card.
 */
public final class TileElevatedCardTextBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final TextView subtitle;
    public final TextView title;

    public TileElevatedCardTextBinding(MaterialCardView rootView, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater builds no layout params for the root, so the XML's layout_
     * attributes on it are dropped and whoever adds it later supplies its own.
     */
    public static TileElevatedCardTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TileElevatedCardTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attachment happens through addView
        // below, and a true attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.quilt_component_tile_elevated_card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks subtitle before title, so if both are absent only subtitle is named in the exception.
     * The root is cast to MaterialCardView only after both are found.
     */
    public static TileElevatedCardTextBinding bind(View rootView) {
        int id = 0;
        missingId: {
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
            return new TileElevatedCardTextBinding((MaterialCardView) rootView, subtitle, title);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
