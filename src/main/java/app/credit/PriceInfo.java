/*
 * Takes a price model. Instances hold no fields.
 */
package app.credit;

import com.alsabex.api.model.account.PriceModel;

public final class PriceInfo {
    public PriceInfo(PriceModel priceModel) {
    }
}
