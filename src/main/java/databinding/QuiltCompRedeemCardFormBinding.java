// View binding of res/layout/quilt_comp_redeem_card_form.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * View binding for the redeem card form: a ConstraintLayout root holding an EditText, a TextView,
 * a LinearLayout container and a label, all checked by bind before the constructor runs.
 */
public final class QuiltCompRedeemCardFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final EditText itemEdittext;
    public final TextView itemTextview;
    /**
     * Typed as LinearLayout, so the layout must declare that class or a subclass for this id, or
     * bind fails with ClassCastException.
     */
    public final LinearLayout llFormTextInputContainer;
    public final TextView tvLabel;

    /**
     * Trusts its arguments; only bind checks that the views exist.
     */
    public QuiltCompRedeemCardFormBinding(ConstraintLayout rootView, EditText itemEdittext, TextView itemTextview, LinearLayout llFormTextInputContainer, TextView tvLabel) {
        this.rootView = rootView;
        this.itemEdittext = itemEdittext;
        this.itemTextview = itemTextview;
        this.llFormTextInputContainer = llFormTextInputContainer;
        this.tvLabel = tvLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static QuiltCompRedeemCardFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuiltCompRedeemCardFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the form's own root for bind; the parent
        // only supplies layout params, and attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.quilt_comp_redeem_card_form, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs, so a missing view throws with the root
            // already in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuiltCompRedeemCardFormBinding bind(View rootView) {
        // The initial 0 is never reported; every lookup sets id first.
        int id = 0;
        missingId: {
            // Stops at the first absent view in this order; with itemTextview and tvLabel both
            // missing, the message names itemTextview.
            id = R.id.itemEdittext;
            EditText itemEdittext = ViewBindings.findChildViewById(rootView, id);
            if (itemEdittext == null) {
                break missingId;
            }
            id = R.id.itemTextview;
            TextView itemTextview = ViewBindings.findChildViewById(rootView, id);
            if (itemTextview == null) {
                break missingId;
            }
            id = R.id.llFormTextInputContainer;
            LinearLayout llFormTextInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFormTextInputContainer == null) {
                break missingId;
            }
            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }
            return new QuiltCompRedeemCardFormBinding((ConstraintLayout) rootView, itemEdittext, itemTextview, llFormTextInputContainer, tvLabel);
        }
        // Produces the full resource name, for example one ending in id/tvLabel when only the
        // label is missing.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
