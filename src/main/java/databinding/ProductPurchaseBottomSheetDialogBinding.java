// View binding of res/layout/product_purchase_bottom_sheet_dialog.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.button.MaterialButton;
import com.alsabex.selfcare.v2.widgets.DiscountView;
import com.alsabex.selfcare.v2.widgets.LoadingButton;

/**
 * View binding for the product purchase bottom sheet: a ConstraintLayout root and 28 child views,
 * each found by id in bind and held in a final public field. Only bind and the two inflate methods
 * check that the views exist; the constructor trusts its arguments.
 */
public final class ProductPurchaseBottomSheetDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Every field below is non-null when the binding came from bind or inflate, because bind
     * throws before construction if any lookup fails.
     */
    public final MaterialButton btnAddPromo;
    /**
     * LoadingButton and DiscountView are app widgets; the layout must declare these classes or
     * subclasses of them, or the typed lookup in bind fails.
     */
    public final LoadingButton btnBuy;
    public final MaterialButton btnChangeDuration;
    public final MaterialButton btnClose;
    public final MaterialButton btnLearnMore;
    public final ToggleButton btnStartLater;
    public final ToggleButton btnStartNow;
    public final TextView durationViewEnd;
    public final EditText etPromoCode;
    public final ImageView ivEditPaymentOption;
    public final TextView labelSubscribeSubtitle;
    public final TextView labelSubscribeTitle;
    public final ProgressBar progressBar;
    public final SwitchCompat toggleSubscribeProd;
    public final TextView tvDurationEnd;
    public final TextView tvDurationStart;
    public final TextView tvNotesTitle;
    public final TextView tvPromoCode;
    public final TextView tvPromoCodeViewAll;
    public final TextView tvPromoError;
    public final TextView tvStartActive;
    public final TextView tvTerms;
    public final TextView tvTitle;
    public final TextView tvNotesTitleTwo;
    public final DiscountView discountView;
    public final TextView tvPrice;
    /**
     * Named after the layout id R.id.tvSufix that bind looks up; renaming the id in the layout
     * needs the matching change in bind or the build breaks.
     */
    public final TextView tvSufix;
    public final TextView tvActiveDate;

    /**
     * Parameters come in field order after the root; since many share the type TextView, swapping
     * two in a call still compiles but leaves fields pointing at the wrong views, so bind's call
     * must keep this order.
     */
    public ProductPurchaseBottomSheetDialogBinding(ConstraintLayout rootView, MaterialButton btnAddPromo, LoadingButton btnBuy, MaterialButton btnChangeDuration, MaterialButton btnClose, MaterialButton btnLearnMore, ToggleButton btnStartLater, ToggleButton btnStartNow, TextView durationViewEnd, EditText etPromoCode, ImageView ivEditPaymentOption, TextView labelSubscribeSubtitle, TextView labelSubscribeTitle, ProgressBar progressBar, SwitchCompat toggleSubscribeProd, TextView tvDurationEnd, TextView tvDurationStart, TextView tvNotesTitle, TextView tvPromoCode, TextView tvPromoCodeViewAll, TextView tvPromoError, TextView tvStartActive, TextView tvTerms, TextView tvTitle, TextView tvNotesTitleTwo, DiscountView discountView, TextView tvPrice, TextView tvSufix, TextView tvActiveDate) {
        this.rootView = rootView;
        this.btnAddPromo = btnAddPromo;
        this.btnBuy = btnBuy;
        this.btnChangeDuration = btnChangeDuration;
        this.btnClose = btnClose;
        this.btnLearnMore = btnLearnMore;
        this.btnStartLater = btnStartLater;
        this.btnStartNow = btnStartNow;
        this.durationViewEnd = durationViewEnd;
        this.etPromoCode = etPromoCode;
        this.ivEditPaymentOption = ivEditPaymentOption;
        this.labelSubscribeSubtitle = labelSubscribeSubtitle;
        this.labelSubscribeTitle = labelSubscribeTitle;
        this.progressBar = progressBar;
        this.toggleSubscribeProd = toggleSubscribeProd;
        this.tvDurationEnd = tvDurationEnd;
        this.tvDurationStart = tvDurationStart;
        this.tvNotesTitle = tvNotesTitle;
        this.tvPromoCode = tvPromoCode;
        this.tvPromoCodeViewAll = tvPromoCodeViewAll;
        this.tvPromoError = tvPromoError;
        this.tvStartActive = tvStartActive;
        this.tvTerms = tvTerms;
        this.tvTitle = tvTitle;
        this.tvNotesTitleTwo = tvNotesTitleTwo;
        this.discountView = discountView;
        this.tvPrice = tvPrice;
        this.tvSufix = tvSufix;
        this.tvActiveDate = tvActiveDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form for callers with no container: delegates with parent null and attachToParent false.
     */
    public static ProductPurchaseBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes produce no layout params, and the view
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ProductPurchaseBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the sheet's own root for
        // bind instead of the parent; the parent only supplies layout params, and attaching with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.product_purchase_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already added to the
        // parent.
        return bind(root);
    }

    public static ProductPurchaseBottomSheetDialogBinding bind(View rootView) {
        // The initial 0 is never reported: every path to the throw assigns id right before the
        // failed lookup.
        int id = 0;
        // A break out of this labeled block skips the return and lands on the throw, so the block
        // has exactly two exits: a full binding or an exception.
        missingId: {
            // Lookups run in field order and stop at the first absent view; with both btnBuy and
            // tvTitle missing, only btnBuy is named in the error.
            id = R.id.btnAddPromo;
            MaterialButton btnAddPromo = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPromo == null) {
                break missingId;
            }
            id = R.id.btnBuy;
            // findChildViewById is generic and the type comes from the variable, so a view with
            // this id but of another class throws ClassCastException here instead of the
            // missing-view error.
            LoadingButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }
            id = R.id.btnChangeDuration;
            MaterialButton btnChangeDuration = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeDuration == null) {
                break missingId;
            }
            id = R.id.btnClose;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnLearnMore;
            MaterialButton btnLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnLearnMore == null) {
                break missingId;
            }
            id = R.id.btnStartLater;
            ToggleButton btnStartLater = ViewBindings.findChildViewById(rootView, id);
            if (btnStartLater == null) {
                break missingId;
            }
            id = R.id.btnStartNow;
            ToggleButton btnStartNow = ViewBindings.findChildViewById(rootView, id);
            if (btnStartNow == null) {
                break missingId;
            }
            id = R.id.durationViewEnd;
            TextView durationViewEnd = ViewBindings.findChildViewById(rootView, id);
            if (durationViewEnd == null) {
                break missingId;
            }
            id = R.id.etPromoCode;
            // The layout's etPromoCode must be an EditText or subclass; a plain TextView with this
            // id would fail the same cast.
            EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (etPromoCode == null) {
                break missingId;
            }
            id = R.id.ivEditPaymentOption;
            ImageView ivEditPaymentOption = ViewBindings.findChildViewById(rootView, id);
            if (ivEditPaymentOption == null) {
                break missingId;
            }
            id = R.id.labelSubscribeSubtitle;
            TextView labelSubscribeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (labelSubscribeSubtitle == null) {
                break missingId;
            }
            id = R.id.labelSubscribeTitle;
            TextView labelSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelSubscribeTitle == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.toggleSubscribeProd;
            // Declared as the androidx SwitchCompat, so the layout must use that class rather than
            // the platform Switch for this id.
            SwitchCompat toggleSubscribeProd = ViewBindings.findChildViewById(rootView, id);
            if (toggleSubscribeProd == null) {
                break missingId;
            }
            id = R.id.tvDurationEnd;
            TextView tvDurationEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationEnd == null) {
                break missingId;
            }
            id = R.id.tvDurationStart;
            TextView tvDurationStart = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationStart == null) {
                break missingId;
            }
            id = R.id.tvNotesTitle;
            TextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotesTitle == null) {
                break missingId;
            }
            id = R.id.tvPromoCode;
            TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCode == null) {
                break missingId;
            }
            id = R.id.tvPromoCodeViewAll;
            TextView tvPromoCodeViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCodeViewAll == null) {
                break missingId;
            }
            id = R.id.tvPromoError;
            TextView tvPromoError = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoError == null) {
                break missingId;
            }
            id = R.id.tvStartActive;
            TextView tvStartActive = ViewBindings.findChildViewById(rootView, id);
            if (tvStartActive == null) {
                break missingId;
            }
            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvNotesTitleTwo;
            TextView tvNotesTitleTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvNotesTitleTwo == null) {
                break missingId;
            }
            id = R.id.discountView;
            // DiscountView is checked like the platform views: absent means the missing-view
            // error, wrong class means ClassCastException.
            DiscountView discountView = ViewBindings.findChildViewById(rootView, id);
            if (discountView == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvSufix;
            TextView tvSufix = ViewBindings.findChildViewById(rootView, id);
            if (tvSufix == null) {
                break missingId;
            }
            // Last lookup; if only this view is absent, all 27 earlier views are found and the
            // message ends in id/tvActiveDate.
            id = R.id.tvActiveDate;
            TextView tvActiveDate = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveDate == null) {
                break missingId;
            }
            // Reached only after all 28 lookups succeed; the root cast is the last check and
            // throws ClassCastException if the root is not a ConstraintLayout.
            return new ProductPurchaseBottomSheetDialogBinding((ConstraintLayout) rootView, btnAddPromo, btnBuy, btnChangeDuration, btnClose, btnLearnMore, btnStartLater, btnStartNow, durationViewEnd, etPromoCode, ivEditPaymentOption, labelSubscribeSubtitle, labelSubscribeTitle, progressBar, toggleSubscribeProd, tvDurationEnd, tvDurationStart, tvNotesTitle, tvPromoCode, tvPromoCodeViewAll, tvPromoError, tvStartActive, tvTerms, tvTitle, tvNotesTitleTwo, discountView, tvPrice, tvSufix, tvActiveDate);
        }
        // getResourceName gives the full package:type/name form, so the message identifies the
        // missing view by name rather than by raw integer.
        String missingName = rootView.getResources().getResourceName(id);
        // No binding object exists on this path, so a caller never receives one with some fields
        // unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
