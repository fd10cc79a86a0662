/*
 * Builds a table from UnitType ordinals to the case numbers 1 to 5 for seconds, kilobyte,
 * gigabyte, sms and price; other slots stay 0. Each assignment has its own NoSuchFieldError catch,
 * so a missing constant leaves only its own slot unset.
 */
package com.alsabex.selfcare.util;

import com.alsabex.api.model.account.UnitType;

/**
 * Maps {@link UnitType} ordinals to switch case indices.
 */
public abstract class UnitTypeOrdinalMap {
    /**
     * Sized from UnitType.values(), so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$com$circles$api$model$account$UnitType = new int[UnitType.values().length];

    static {
        try {
            $SwitchMap$com$circles$api$model$account$UnitType[UnitType.seconds.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$circles$api$model$account$UnitType[UnitType.kilobyte.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$circles$api$model$account$UnitType[UnitType.gigabyte.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$circles$api$model$account$UnitType[UnitType.sms.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$circles$api$model$account$UnitType[UnitType.price.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
