/*
 * Takes a recurring cost and a plan ID. Instances hold no fields.
 */
package app.credit;

import com.alsabex.api.model.account.PriceModel;

public final class PlanSummary {
    public PlanSummary(PriceModel recurringCost, String planId) {
    }
}
