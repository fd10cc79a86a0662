/*
 * Orders Country objects by their getName() values through Kotlin's compareValues, using String
 * natural order, with a null name first.
 */
package com.alsabex.selfcare.ui.countries;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import roaming.Country;

public final class CountryNameComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Country) first).getName(), ((Country) second).getName());
    }
}
