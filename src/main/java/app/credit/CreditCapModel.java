package app.credit;

import com.alsabex.api.model.account.PriceModel;

/**
 * Immutable record of whether a payment is needed and the outstanding, payment and paid amounts.
 */
public final class CreditCapModel {
    public final boolean paymentRequired;
    public final PriceModel outstandingAmount;
    public final PriceModel paymentAmount;
    public final PriceModel paidAmount;

    public CreditCapModel(boolean paymentRequired, PriceModel outstandingAmount, PriceModel paymentAmount, PriceModel paidAmount) {
        this.paymentRequired = paymentRequired;
        this.outstandingAmount = outstandingAmount;
        this.paymentAmount = paymentAmount;
        this.paidAmount = paidAmount;
    }

    @Override
    public String toString() {
        // Amounts are printed through PriceModel's own toString, and a null amount prints as
        // "null".
        return "CreditCapModel{paymentRequired=" + this.paymentRequired + ", outstandingAmount=" + this.outstandingAmount + ", paymentAmount=" + this.paymentAmount + ", paidAmount=" + this.paidAmount + '}';
    }
}
