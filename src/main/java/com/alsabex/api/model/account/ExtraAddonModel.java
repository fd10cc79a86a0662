/*
 * Serializable add-on entry holding an id, type, value, unit, price, optional date, payment type
 * and recurrence flag, all fixed at construction. A NaN value is stored as 0, and the natural
 * order sorts smaller values first.
 */
package com.alsabex.api.model.account;

import java.io.Serializable;
import java.util.Date;

public class ExtraAddonModel implements Comparable, Serializable {
    /**
     * Fixed serialization id; PriceModel and PopupModel use the same literal, but each class's id
     * is checked separately.
     */
    private static final long serialVersionUID = 1534204800;
    private final String mAddonId;

    private final AddonType mAddonType;
    private final double mValue;
    private final UnitType mUnitType;
    private final PriceModel mPrice;
    private final Date mDate;
    private final PaymentType mPaymentType;
    private final boolean mIsRecurrent;

    public ExtraAddonModel(String addonId,
                           AddonType addonType,
                           double value,
                           UnitType unitType,
                           PriceModel price,
                           PaymentType paymentType,
                           boolean isRecurrent) {
        // The date-less form leaves mDate null.
        this(addonId, addonType, value, unitType, price, null, paymentType, isRecurrent);
    }

    public ExtraAddonModel(String addonId,
                           AddonType addonType,
                           double value,
                           UnitType unitType,
                           PriceModel price,
                           Date date,
                           PaymentType paymentType,
                           boolean isRecurrent) {

        this.mAddonId = addonId;
        this.mAddonType = addonType;
        // NaN becomes 0 so that compareTo stays consistent. NaN == NaN is false, so an item
        // holding NaN would compare unequal to itself and return 1.
        this.mValue = Double.isNaN(value) ? 0 : value;
        this.mUnitType = unitType;
        this.mPrice = price;
        this.mDate = date;
        this.mPaymentType = paymentType;
        this.mIsRecurrent = isRecurrent;
    }

    public final String getAddonId() {
        return this.mAddonId;
    }

    public final AddonType getAddonType() {
        return this.mAddonType;
    }

    public final PaymentType getPaymentType() {
        return this.mPaymentType;
    }

    @Override
    public final int compareTo(final Object o) {
        // Sorts by value ascending: when this is 2 and the other is 5, 2 < 5 returns -1, so 2
        // comes first. An argument that is not an ExtraAddonModel throws ClassCastException.
        final double mValue = ((ExtraAddonModel)o).mValue;
        final double mValue2 = this.mValue;
        if (mValue == mValue2) {
            return 0;
        }
        if (mValue2 < mValue) {
            return -1;
        }
        return 1;
    }

    public final PriceModel getPrice() {
        return this.mPrice;
    }

    public final UnitType getUnitType() {
        return this.mUnitType;
    }

    public final double getValue() {
        return this.mValue;
    }
}
