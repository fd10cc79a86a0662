// View binding of res/layout/quilt_comp_section_expander_center.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Has the same shape as SectionExpanderBinding, a MaterialCardView root with caret and text, but
 * it inflates quilt_comp_section_expander_center. sectionExpander is again the root, so getRoot()
 * and sectionExpander are one object.
 */
public final class SectionExpanderBinding2 implements ViewBinding {
    private final MaterialCardView rootView;
    public final ImageView caret;
    public final MaterialCardView sectionExpander;
    public final TextView text;

    public SectionExpanderBinding2(MaterialCardView rootView, ImageView caret, MaterialCardView sectionExpander, TextView text) {
        this.rootView = rootView;
        this.caret = caret;
        this.sectionExpander = sectionExpander;
        this.text = text;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static SectionExpanderBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no container layout params apply to
        // the card.
        return inflate(inflater, null, false);
    }

    public static SectionExpanderBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when non-null, supplies layout params, and the card is added to it only if
        // attachToParent is true. A null parent with that flag set makes addView throw.
        View root = inflater.inflate(R.layout.quilt_comp_section_expander_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SectionExpanderBinding2 bind(View rootView) {
        // The lookups run caret then text, and the first one that returns null ends the search.
        // For example, a caret present but text absent leaves id at R.id.text for the message.
        int id = 0;
        missingId: {
            id = R.id.caret;
            ImageView caret = ViewBindings.findChildViewById(rootView, id);
            if (caret == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // rootView is cast and passed for both the root and sectionExpander; a root of another
            // type throws ClassCastException.
            return new SectionExpanderBinding2((MaterialCardView) rootView, caret, (MaterialCardView) rootView, text);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // Reports only the first missing id, not every absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
