/*
 * Serializable record of one bill: prices, paid amount, dates, type and label, all set once in the
 * constructor. Its natural order puts the newest date first and null dates last. One mutable flag
 * records that the bill was marked paid in the outstanding-bills dialog.
 */
package com.alsabex.api.model.account;

import java.io.Serializable;
import java.util.Date;

public class BillHistoryModel implements Comparable, Serializable {
    public final boolean showPrice;
    private final Date mDate;
    private final Date mEndDate;
    private final String mId;
    private final String mLabel;
    private final PriceModel mPaid;
    private final PriceModel mPayNowPrice;
    private final Date mStartDate;
    private final BillType mBillType;
    private final PriceModel mPrice;
    private final PriceModel mCorrectedPrice;
    private final PriceModel mAdjustedFromPrice;
    private final PriceModel mAdjustedToPrice;
    private final boolean mView;
    /**
     * The only mutable field; it starts false, and markPaidForOutstandingBillsDialog can set it to
     * true but never back.
     */
    private boolean isPaidForOutstandingBillsDialog = false;

    /**
     * Stores every argument as given, with no null checks and no copies of the Date objects.
     */
    public BillHistoryModel(final PriceModel price, final Date date, final String id, final PriceModel paid, final boolean view, final BillType billType, final String label, final PriceModel correctedPrice, final PriceModel adjustedFromPrice, final PriceModel adjustedToPrice, final boolean showPrice, final PriceModel payNowPrice, final Date startDate, final Date endDate) {
        this.mPrice = price;
        this.mDate = date;
        this.mId = id;
        this.mPaid = paid;
        this.mView = view;
        this.mLabel = label;
        this.mBillType = billType;
        this.mCorrectedPrice = correctedPrice;
        this.mAdjustedFromPrice = adjustedFromPrice;
        this.mAdjustedToPrice = adjustedToPrice;
        this.showPrice = showPrice;
        this.mPayNowPrice = payNowPrice;
        this.mStartDate = startDate;
        this.mEndDate = endDate;
    }

    public final String getId() {
        return this.mId;
    }

    public final String getLabel() {
        return this.mLabel;
    }

    public final PriceModel getPaid() {
        return this.mPaid;
    }

    @Override
    public final int compareTo(final Object o) {
        final BillHistoryModel billHistoryModel = (BillHistoryModel)o;
        final Date mDate = this.mDate;
        final Date mDate2 = billHistoryModel.mDate;
        int n;
        if (mDate != null && mDate2 != null) {
            n = Long.compare(mDate2.getTime(), mDate.getTime());
        }
        else {
            // Two null dates compare equal, and a null date sorts after any dated bill: a null
            // this against a dated other returns 1.
            n = (mDate == mDate2) ? 0 : (mDate == null ? 1 : -1);
        }
        return n;
    }

    public final PriceModel getPayNowPrice() {
        return this.mPayNowPrice;
    }

    public final PriceModel getPrice() {
        return this.mPrice;
    }

    public final boolean isPaidForOutstandingBillsDialog() {
        return this.isPaidForOutstandingBillsDialog;
    }

    public final void markPaidForOutstandingBillsDialog() {
        this.isPaidForOutstandingBillsDialog = true;
    }
}
