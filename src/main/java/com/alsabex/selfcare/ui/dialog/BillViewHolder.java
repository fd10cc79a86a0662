/*
 * Holds the five views of one outstanding-bill row, so BillsAdapter can fill a recycled row
 * without looking them up again.
 */
package com.alsabex.selfcare.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsabex.selfcare.R;

public final class BillViewHolder extends RecyclerView.ViewHolder {
    public final TextView amountLabel;
    public final TextView billingPeriodLabel;
    public final TextView payButton;
    public final TextView paidLabel;
    public final ProgressBar progressBar;

    /**
     * Each view is found once by id in the inflated row. An id that is absent from the layout
     * leaves its field null, and BillsAdapter calls methods on every one of these fields.
     */
    public BillViewHolder(View view) {
        super(view);
        this.amountLabel = (TextView) view.findViewById(R.id.dialog_paynow_creditcap_listitem_amount_label);
        this.billingPeriodLabel = (TextView) view.findViewById(R.id.dialog_paynow_creditcap_listitem_billing_period_label);
        this.payButton = (TextView) view.findViewById(R.id.dialog_paynow_creditcap_listitem_pay_button);
        this.paidLabel = (TextView) view.findViewById(R.id.dialog_paynow_creditcap_listitem_paid_label);
        this.progressBar = (ProgressBar) view.findViewById(R.id.dialog_paynow_creditcap_listitem_progressbar);
    }
}
