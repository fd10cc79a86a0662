// View binding of res/layout/quilt_comp_tile_credit_card.xml, written by hand in the form of the generated ones (the build has no binding generator).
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
 * Binds quilt_comp_tile_credit_card: the card image, the navigation arrow, the card number and the
 * title. The field names differ from the layout IDs (ivCard, ivNavArrow, tvCardNo, tvTitle), so a
 * renamed ID has to be changed in bind, not in the fields.
 */
public final class CreditCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView cardImage;
    public final ImageView navArrow;
    public final TextView cardNumber;
    public final TextView title;

    public CreditCardBinding(ConstraintLayout rootView, ImageView cardImage, ImageView navArrow, TextView cardNumber, TextView title) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.navArrow = navArrow;
        this.cardNumber = cardNumber;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static CreditCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreditCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because addView is then skipped.
        View root = inflater.inflate(R.layout.quilt_comp_tile_credit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreditCardBinding bind(View rootView) {
        // The initial value is overwritten before every lookup; after a break, id is the ID of the
        // view that was not found.
        int id = 0;
        missingId: {
            // Each ID is paired with its field only here in bind, e.g. ivCard ends up in cardImage
            // and tvCardNo in cardNumber.
            id = R.id.ivCard;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }
            id = R.id.ivNavArrow;
            ImageView navArrow = ViewBindings.findChildViewById(rootView, id);
            if (navArrow == null) {
                break missingId;
            }
            id = R.id.tvCardNo;
            TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only once all four lookups returned non-null; the cast requires a
            // ConstraintLayout root.
            return new CreditCardBinding((ConstraintLayout) rootView, cardImage, navArrow, cardNumber, title);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // The message names only the first missing view, since the block stops at the first null
        // and checks no views after it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
