/*
 * Keeps only the bill history and the credit cap from the many values passed to the constructor.
 * The lists are stored by reference, so later changes made by the caller show through.
 */
package app.credit;

import com.alsabex.api.model.account.BillHistoryModel;
import com.alsabex.api.model.account.PriceModel;

import java.util.List;

public final class BillingSummary {

    /**
     * History of past bills.
     */
    public final List bills;

    public final CreditCapModel creditCap;

    public BillingSummary(PriceModel baseFee, BillSection monthlyBills, List<BillHistoryModel> bills, PlanSummary currentPlan, CreditCapModel creditCap, CycleInfo cycleInfo, BillSection outstandingPayment, PriceModel totalBillAmount) {
        this.bills = bills;
        this.creditCap = creditCap;
    }
}
