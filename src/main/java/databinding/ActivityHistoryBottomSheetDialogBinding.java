// View binding of res/layout/activity_history_bottom_sheet_dialog.xml, written by hand in the form of the generated ones (the build has no binding generator).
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
import com.google.android.material.button.MaterialButton;

/**
 * Holds the history bottom sheet's views: a title and description, order-reference and price rows
 * with copy icons, and invoice and close buttons. Build it through inflate or bind, which check
 * that each view exists before calling the constructor.
 */
public final class ActivityHistoryBottomSheetDialogBinding implements ViewBinding {
    /**
     * Private, with getRoot as its only reader, unlike the public child fields.
     */
    private final ConstraintLayout rootView;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final TextView tvOrderRefTitle;
    public final TextView tvOrderRef;
    public final TextView tvPriceTitle;
    public final TextView tvPrice;
    public final MaterialButton btnGetInvoice;
    public final MaterialButton btnClose;
    public final ImageView ivCopyOrderRef;
    public final ImageView ivCopyPrice;

    public ActivityHistoryBottomSheetDialogBinding(ConstraintLayout rootView, TextView tvTitle, TextView tvDescription, TextView tvOrderRefTitle, TextView tvOrderRef, TextView tvPriceTitle, TextView tvPrice, MaterialButton btnGetInvoice, MaterialButton btnClose, ImageView ivCopyOrderRef, ImageView ivCopyPrice) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvOrderRefTitle = tvOrderRefTitle;
        this.tvOrderRef = tvOrderRef;
        this.tvPriceTitle = tvPriceTitle;
        this.tvPrice = tvPrice;
        this.btnGetInvoice = btnGetInvoice;
        this.btnClose = btnClose;
        this.ivCopyOrderRef = ivCopyOrderRef;
        this.ivCopyPrice = ivCopyPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for an unattached sheet: with no parent, the root's layout_* attributes are not
     * applied as LayoutParams.
     */
    public static ActivityHistoryBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only to create layout params, then adds the root itself when
     * attachToParent is true, which needs a non-null parent or addView throws
     * NullPointerException.
     */
    public static ActivityHistoryBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_history_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ten child views in order and stops at the first one missing; a layout that
     * lacks, say, btnClose fails with that id's name in the message, and a root that is not a
     * ConstraintLayout fails the cast.
     */
    public static ActivityHistoryBottomSheetDialogBinding bind(View rootView) {
        // id is set before each lookup so that, after a break, it still holds the id of the view
        // that was not found.
        int id = 0;
        // Leaving this labeled block early skips the return and falls through to the exception;
        // finishing it returns the binding.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvOrderRefTitle;
            TextView tvOrderRefTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderRefTitle == null) {
                break missingId;
            }
            id = R.id.tvOrderRef;
            TextView tvOrderRef = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderRef == null) {
                break missingId;
            }
            id = R.id.tvPriceTitle;
            TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTitle == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.btnGetInvoice;
            MaterialButton btnGetInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnGetInvoice == null) {
                break missingId;
            }
            id = R.id.btnClose;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.ivCopyOrderRef;
            ImageView ivCopyOrderRef = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyOrderRef == null) {
                break missingId;
            }
            id = R.id.ivCopyPrice;
            ImageView ivCopyPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyPrice == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeed; the cast assumes the layout's root
            // element is a ConstraintLayout.
            return new ActivityHistoryBottomSheetDialogBinding((ConstraintLayout) rootView, tvTitle, tvDescription, tvOrderRefTitle, tvOrderRef, tvPriceTitle, tvPrice, btnGetInvoice, btnClose, ivCopyOrderRef, ivCopyPrice);
        }
        // getResourceName turns the id into its package:type/entry form, so an absent tvPrice is
        // reported by its id name; an id with no resource name would throw
        // Resources.NotFoundException instead.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
