// View binding of res/layout/item_card_details.xml, written by hand in the form of the generated ones (the build has no binding generator).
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
 * Binds the four views of item_card_details: a detail line and a value line, each a TextView with
 * an ImageView beside it. Objects made by inflate or bind have every field non-null, because bind
 * throws before construction when any view is absent; the public constructor stores whatever it is
 * given without that check.
 */
public final class CardDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView detail;
    public final ImageView detailIcon;
    public final TextView value;
    public final ImageView valueIcon;

    public CardDetailBinding(ConstraintLayout rootView, TextView detail, ImageView detailIcon, TextView value, ImageView valueIcon) {
        this.rootView = rootView;
        this.detail = detail;
        this.detailIcon = detailIcon;
        this.value = value;
        this.valueIcon = valueIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root as the ConstraintLayout it was cast to in bind, narrower than
        // ViewBinding's View, so callers need no cast.
        return rootView;
    }

    public static CardDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    public static CardDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching: the parent only supplies layout
        // params, and addView below does the attaching. A null parent with attachToParent true
        // throws on addView.
        View root = inflater.inflate(R.layout.item_card_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardDetailBinding bind(View rootView) {
        // id holds the last ID looked up, so after a break it names the view that was missing.
        int id = 0;
        // Labeled block: a lookup that returns null breaks out to the throw after the block, and
        // the return inside is reached only if all four views were found.
        missingId: {
            id = R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }
            id = R.id.detailIcon;
            ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
            if (detailIcon == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            id = R.id.valueIcon;
            ImageView valueIcon = ViewBindings.findChildViewById(rootView, id);
            if (valueIcon == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new CardDetailBinding((ConstraintLayout) rootView, detail, detailIcon, value, valueIcon);
        }
        // getResourceName turns the integer ID into its full resource name for the error message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
