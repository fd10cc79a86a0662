/*
 * Extends the extra add-on model with boost data: order id, app type, display texts, image URL,
 * flags, and lists of free boosts and combos. The full constructor forwards the shared add-on
 * fields to ExtraAddonModel and keeps the rest. The shorter constructor fills isAuto with false
 * and passes two new empty ArrayLists. Fields are set once, but the two lists are public and
 * stored as passed.
 */
package com.alsabex.api.model.account;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BoostAddonModel extends ExtraAddonModel implements Serializable {
    /**
     * Fixed serialization id; reading a stream written with a different id for this class is
     * rejected.
     */
    private static final long serialVersionUID = 1536200726L;

    private final int mOrderId;
    private final boolean mRecurrent;
    private final boolean mIsAuto;
    private final AppType mAppType;
    /**
     * Public and stored by reference, so callers can change its contents; when built with the
     * short constructor it is a new empty ArrayList rather than null.
     */
    public final List<String> freeBoostList;
    private final String boostImageUrl;
    private final String shortDescription;
    private final String subTitle;
    private final String title;
    private final boolean isUnlimited;
    private final boolean isDisabled;
    private final boolean isChargedUpfront;
    /**
     * Handled like freeBoostList: public, stored as passed, and an empty ArrayList from the short
     * constructor.
     */
    public final List<BoostAddonComboModel> boostComboList;

    public BoostAddonModel(String addonId,
                           AddonType addonType,
                           double value,
                           UnitType unitType,
                           PriceModel price,
                           Date date,
                           PaymentType paymentType,
                           int orderId,
                           boolean isRecurrent,
                           AppType appType,
                           boolean isAuto,
                           List<String> freeBoostList,
                           String boostImageUrl,
                           String shortDescription,
                           String title,
                           String subTitle, boolean isUnlimited, boolean isDisabled, boolean isChargedUpfront, List<BoostAddonComboModel> boostComboList) {
        // isRecurrent goes both to the superclass and to mRecurrent here, and isRecurrent() reads
        // this subclass copy.
        super(addonId, addonType, value, unitType, price, date, paymentType, isRecurrent);
        mOrderId = orderId;
        mRecurrent = isRecurrent;
        mAppType = appType;
        mIsAuto = isAuto;
        this.freeBoostList = freeBoostList;
        this.boostImageUrl = boostImageUrl;
        this.shortDescription = shortDescription;
        this.title = title;
        this.subTitle = subTitle;
        this.isUnlimited = isUnlimited;
        this.isDisabled = isDisabled;
        this.isChargedUpfront = isChargedUpfront;
        this.boostComboList = boostComboList;
    }

    public BoostAddonModel(String addonId,
                           AddonType addonType,
                           double value,
                           UnitType unitType,
                           PriceModel price,
                           Date date,
                           PaymentType paymentType,
                           int orderId,
                           boolean isRecurrent,
                           AppType appType,
                           String boostImageUrl,
                           String shortDescription,
                           String title,
                           String subTitle, boolean isUnlimited, boolean isDisabled, boolean isChargedUpfront) {

        // Delegates with isAuto set to false and new empty, mutable lists for freeBoostList and
        // boostComboList, so this path never yields null lists.
        this(addonId, addonType, value, unitType, price, date, paymentType, orderId, isRecurrent, appType, false, new ArrayList<String>(), boostImageUrl, shortDescription, title, subTitle, isUnlimited, isDisabled, isChargedUpfront, new ArrayList<BoostAddonComboModel>());
    }

    public final String getBoostImageUrl() {
        return this.boostImageUrl;
    }

    public final int getOrderId() {
        return this.mOrderId;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isDisabled() {
        return this.isDisabled;
    }

    /**
     * Returns the subclass copy, which always equals the isRecurrent value passed to
     * ExtraAddonModel.
     */
    public final boolean isRecurrent() {
        return this.mRecurrent;
    }

    public final boolean isUnlimited() {
        return this.isUnlimited;
    }
}
