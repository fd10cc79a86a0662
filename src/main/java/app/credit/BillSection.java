/*
 * Keeps only the item list, which is shared with the caller rather than copied. The total and
 * title are not retained.
 */
package app.credit;

import com.alsabex.api.model.account.PriceModel;

import java.util.List;

public final class BillSection {
    public final List items;

    public BillSection(PriceModel total, String title, List<BillEntry> items) {
        this.items = items;
    }
}
