/*
 * Serializable price with a prefix, postfix, numeric value and discount, all final. The value
 * getter never returns NaN, while a separate field keeps the raw input.
 */
package com.alsabex.api.model.account;

import java.io.Serializable;

public class PriceModel implements Serializable {
    private static final long serialVersionUID = 1534204800;
    private final String mPrefix;
    private final String mPostfix;
    private final double mValue;
    private final double mDiscount;
    private final double actualValue;

    public PriceModel(PriceModel priceModel) {
        // Rebuilds the price from the source's fields, so the copy's actualValue is the sanitized
        // mValue: a NaN original becomes 0 in both fields. A null argument throws
        // NullPointerException.
        this(priceModel.mPrefix, priceModel.mValue, priceModel.mPostfix, priceModel.mDiscount);
    }

    public PriceModel(String prefix, double value, String postfix) {
        // The discount defaults to 0.
        this(prefix, value, postfix, 0);
    }

    public PriceModel(String prefix, double value, String postfix, double discount) {

        this.mPrefix = prefix;
        this.mValue = Double.isNaN(value) ? 0 : value;
        this.mPostfix = postfix;
        this.mDiscount = discount;
        // The value is stored unsanitized, so a NaN input leaves actualValue NaN while mValue is
        // 0.
        this.actualValue = value;
    }

    public final double getDiscount() {
        return this.mDiscount;
    }

    public final String getPostfix() {
        return this.mPostfix;
    }

    public final String getPrefix() {
        return this.mPrefix;
    }

    public final double getValue() {
        return this.mValue;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PriceModel{");
        sb.append("mPrefix='").append(mPrefix).append('\'');
        // actualValue is not included in toString.
        sb.append(", mValue=").append(mValue);
        sb.append(", mPostfix='").append(mPostfix).append('\'');
        sb.append(", mDiscount=").append(mDiscount);
        sb.append('}');
        return sb.toString();
    }
}
