/*
 * Binds BillHistoryModel entries to rows that show the billing period, the amount still owed or a
 * paid text, and either a pay button or a paid label. BillsObserver replaces the bills list and
 * then calls notifyDataSetChanged. A null list shows no rows. A tap on the pay button goes to the
 * BillActionListener with the bill bound to that row and its view holder.
 */
package com.alsabex.selfcare.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsabex.api.model.account.BillHistoryModel;
import com.alsabex.api.model.account.PriceModel;
import com.alsabex.localization.utility.LocalizationTextKt;
import com.alsabex.selfcare.R;
import com.alsabex.selfcare.util.UnitFormatter;

import bills.BillActionListener;

import java.util.List;

public final class BillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable so BillsObserver can swap in a loaded list. It may be null, and
     * getItemCount then reports zero rows.
     */
    public List bills;
    public final Context context;
    public final BillActionListener listener;

    public BillsAdapter(Context context, List<BillHistoryModel> bills, BillActionListener billActionListener) {
        this.context = context;
        this.bills = bills;
        this.listener = billActionListener;
    }

    @Override
    public final int getItemCount() {
        List list = this.bills;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_paynow_creditcap_listitem, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BillViewHolder billViewHolder = (BillViewHolder) holder;
        this.context.getResources();
        BillHistoryModel billHistoryModel = (BillHistoryModel) this.bills.get(position);
        billViewHolder.billingPeriodLabel.setText(billHistoryModel.getLabel());
        PriceModel paid = billHistoryModel.getPaid();
        PriceModel price = billHistoryModel.getPrice();
        // Outstanding is price minus paid, and a missing value counts as 0. For example, price
        // 50.0 and paid 20.0 give 30.0, and a null price with paid 20.0 gives -20.0.
        double outstanding = (price != null ? price.getValue() : 0.0d) - (paid != null ? paid.getValue() : 0.0d);
        // Prefix and postfix come from paid and default to "$" and "SGD" when paid is null. The
        // discount comes from price and defaults to 0.
        PriceModel priceModel = new PriceModel(paid != null ? paid.getPrefix() : "$", outstanding,
                paid != null ? paid.getPostfix() : "SGD", price != null ? price.getDiscount() : 0.0d);
        // Only a positive outstanding amount is formatted as a price. Zero or a negative amount
        // shows the localized timeline_bill_paid text with its first two characters removed.
        String formatPriceAmount = outstanding > 0.0d ? UnitFormatter.formatPriceAmount(this.context, priceModel, false)
                : LocalizationTextKt.getLocalizedString("timeline_bill_paid").substring(2);
        billViewHolder.amountLabel.setText(formatPriceAmount);
        // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the pay button and the paid
        // label is shown.
        int payButtonVisibility = billHistoryModel.isPaidForOutstandingBillsDialog() ? 8 : 0;
        TextView textView = billViewHolder.payButton;
        textView.setVisibility(payButtonVisibility);
        int paidLabelVisibility = !billHistoryModel.isPaidForOutstandingBillsDialog() ? 8 : 0;
        billViewHolder.paidLabel.setVisibility(paidLabelVisibility);
        // Resets the enabled state, animation, alpha and spinner, because a recycled holder can
        // still carry these from the position it showed before.
        textView.setEnabled(true);
        textView.clearAnimation();
        textView.setAlpha(1.0f);
        billViewHolder.progressBar.setVisibility(View.GONE);
        // The tag holds the bill bound now, so the click handler reads this row's current model
        // from the view rather than a stale one.
        textView.setTag(billHistoryModel);
        textView.setOnClickListener(view -> listener.onPayBill((BillHistoryModel) view.getTag(), billViewHolder));
    }
}
