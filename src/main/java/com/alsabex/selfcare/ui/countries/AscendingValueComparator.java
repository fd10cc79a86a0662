/*
 * Orders Region objects by their getRegion() values through Kotlin's compareValues, which puts a
 * null value before any non-null one.
 */
package com.alsabex.selfcare.ui.countries;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import roaming.Region;

public final class AscendingValueComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Region) first).getRegion(), ((Region) second).getRegion());
    }
}
