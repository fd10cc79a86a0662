// View binding of res/layout/quilt_comp_tile_elevated_credit_card.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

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
 * Holds the card image, navigation arrow, card number and title views. Unlike the ConstraintLayout
 * roots beside it, the root here is a MaterialCardView, written by full class name. bind creates
 * an instance only once all four lookups succeed.
 */
public final class CreditCardBinding implements ViewBinding {
    private final com.google.android.material.card.MaterialCardView rootView;
    public final ImageView ivCard;
    public final ImageView ivNavArrow;
    public final TextView tvCardNo;
    public final TextView tvTitle;

    public CreditCardBinding(com.google.android.material.card.MaterialCardView rootView, ImageView ivCard, ImageView ivNavArrow, TextView tvCardNo, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.ivNavArrow = ivNavArrow;
        this.tvCardNo = tvCardNo;
        this.tvTitle = tvTitle;
    }

    @Override
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so the returned card has no layout params from
     * a parent.
     */
    public static CreditCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent's layout params apply, then attaches by hand when
     * attachToParent is true. Passing a null parent with true throws NullPointerException at
     * addView.
     */
    public static CreditCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_tile_elevated_credit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds ivCard, ivNavArrow, tvCardNo and tvTitle in that order. The first missing one ends the
     * missingId block with its id still in id, so the exception names exactly that view, for
     * example ":id/tvCardNo" when only the first two are found.
     */
    public static CreditCardBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.ivCard;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }
            id = R.id.ivNavArrow;
            ImageView ivNavArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivNavArrow == null) {
                break missingId;
            }
            id = R.id.tvCardNo;
            TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNo == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires the bound root to be a MaterialCardView; any other root type
            // throws ClassCastException here, after every child has already been found.
            return new CreditCardBinding((com.google.android.material.card.MaterialCardView) rootView, ivCard, ivNavArrow, tvCardNo, tvTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
