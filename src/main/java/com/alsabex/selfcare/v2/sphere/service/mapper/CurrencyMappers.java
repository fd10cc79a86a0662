package com.alsabex.selfcare.v2.sphere.service.mapper;

import currency.CurrencyMappersCompanion;

import lazy.LazyValue;

/**
 * Holds static state only; both fields are assigned once, during class initialisation.
 */
public abstract class CurrencyMappers {
    public static final CurrencyMappersCompanion companion = new CurrencyMappersCompanion(null);
    public static final LazyValue uLocale$delegate;

    static {
        // the locale delegate is created but its result is not kept
        kotlin.a_2.b(CurrencyMappers$Companion$locale$2.INSTANCE);
        // Only this delegate is kept; it is the value read through uLocale$delegate.
        uLocale$delegate = kotlin.a_2.b(CurrencyMappers$Companion$uLocale$2.INSTANCE);
    }
}
