// View binding of res/layout/item_product_allowance.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Wraps the root and the two allowance text views. The fields are final and set only by the
 * constructor.
 */
public final class ItemProductAllowanceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvAllowance;
    public final TextView tvAllowanceSubTitle;

    public ItemProductAllowanceBinding(ConstraintLayout rootView, TextView tvAllowance, TextView tvAllowanceSubTitle) {
        this.rootView = rootView;
        this.tvAllowance = tvAllowance;
        this.tvAllowanceSubTitle = tvAllowanceSubTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the inflater has nothing to build the root's layout params from.
     */
    public static ItemProductAllowanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductAllowanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the inflated root and not the parent. The
        // root is then added by hand if asked.
        View root = inflater.inflate(R.layout.item_product_allowance, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductAllowanceBinding bind(View rootView) {
        // id holds the id being looked up, so the exception below names the view that was not
        // found.
        int id = 0;
        missingId: {
            // tvAllowance is looked up first; if it is missing, tvAllowanceSubTitle is never
            // looked up.
            id = R.id.tvAllowance;
            TextView tvAllowance = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowance == null) {
                break missingId;
            }
            id = R.id.tvAllowanceSubTitle;
            TextView tvAllowanceSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowanceSubTitle == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ItemProductAllowanceBinding((ConstraintLayout) rootView, tvAllowance, tvAllowanceSubTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
