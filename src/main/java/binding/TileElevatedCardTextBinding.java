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

public final class TileElevatedCardTextBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    public TileElevatedCardTextBinding(MaterialCardView rootView, TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static TileElevatedCardTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TileElevatedCardTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_component_tile_elevated_card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TileElevatedCardTextBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new TileElevatedCardTextBinding((MaterialCardView) rootView, subtitleText, titleText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
