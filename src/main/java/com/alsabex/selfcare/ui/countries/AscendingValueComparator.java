package com.alsabex.selfcare.ui.countries;

import comparison.Comparisons;

import java.util.Comparator;

import roaming.Region;

/**
 * Orders Region items by getRegion, ascending; any other element type fails the cast.
 */
public final class AscendingValueComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return Comparisons.compareValues(((Region) first).getRegion(), ((Region) second).getRegion());
    }
}
