/*
 * Base binding for a loading dialog layout. It stores the root ConstraintLayout, a LoadingTextView
 * call to action, the title, description and total cost texts, a progress bar and a dismiss image
 * in final fields set once by the constructor. A subclass such as CostDialogBinding finds the
 * views and passes them in, and the static inflate returns whichever binding DataBindingUtil
 * creates for bottom_sheet_pay_outstanding_bill_dialog.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alsabex.commonui.views.LoadingTextView;

public abstract class LoadingDialogBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.alsabex.commonui.views.LoadingTextView ctaButton;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView descriptionView;

    @NonNull
    public final android.widget.TextView totalCostView;

    @NonNull
    public final android.widget.ImageView dismissButton;

    public LoadingDialogBaseBinding(Object _bindingComponent,
                                    View _root,
                                    ConstraintLayout rootLayout,
                                    LoadingTextView ctaButton,
                                    TextView titleView,
                                    ProgressBar progressBar,
                                    TextView descriptionView,
                                    TextView totalCostView,
                                    ImageView dismissButton) {
        // Passes 0 observable local fields, as LOCAL_FIELD_COUNT states; all seven parameters are
        // stored as given, with no null checks.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ctaButton = ctaButton;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.descriptionView = descriptionView;
        this.totalCostView = totalCostView;
        this.dismissButton = dismissButton;
    }

    /** Inflates bottom_sheet_pay_outstanding_bill_dialog; the app mapper makes the binding. */
    public static LoadingDialogBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so its result is cast to this type on return, and a
        // binding of another type for that layout would throw ClassCastException here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.bottom_sheet_pay_outstanding_bill_dialog, parent, attachToParent);
    }
}
