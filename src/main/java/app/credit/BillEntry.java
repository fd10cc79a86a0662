/*
 * Takes a title, description, amount and end date. Instances hold no fields.
 */
package app.credit;

import com.alsabex.api.model.account.PriceModel;

import java.util.Date;

public final class BillEntry {
    public BillEntry(String title, String description, PriceModel amount, Date endDate) {
    }
}
