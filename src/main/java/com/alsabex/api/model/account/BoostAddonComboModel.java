/*
 * Immutable value: all three fields are set once in the constructor and only read through getters;
 * Serializable lets it be stored in a Bundle or Intent.
 */
package com.alsabex.api.model.account;

import java.io.Serializable;

/**
 * One part of a combo boost: its kind, amount and unit.
 */
public final class BoostAddonComboModel implements Serializable {
    private final AddonType addonType;
    /**
     * Read together with unitType, so 2.5 with gigabyte is 2.5 GB.
     */
    private final double value;
    private final UnitType unitType;

    public BoostAddonComboModel(AddonType addonType, double value, UnitType unitType) {
        this.addonType = addonType;
        this.value = value;
        this.unitType = unitType;
    }

    public final AddonType getAddonType() {
        return this.addonType;
    }

    public final double getValue() {
        return this.value;
    }

    public final UnitType getUnitType() {
        return this.unitType;
    }
}
