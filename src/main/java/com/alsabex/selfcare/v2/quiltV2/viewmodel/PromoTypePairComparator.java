/*
 * Sorts kotlin Pair objects by the PromoType read through c(), and leaves the ranking itself to
 * PromoTypeOrder.compare.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel;

import java.util.Comparator;

import comparison.PromoTypeOrder;

import kotlin.Pair;

public final class PromoTypePairComparator implements Comparator {
    public final int compare(Object obj, Object obj2) {
        // Either cast fails with ClassCastException if an element is not a Pair holding a
        // PromoType.
        Pair pair = (Pair) obj;
        Pair pair2 = (Pair) obj2;
        ProductBottomSheetViewModel.PromoType promoType = (ProductBottomSheetViewModel.PromoType) pair.c();
        ProductBottomSheetViewModel.PromoType promoType2 = (ProductBottomSheetViewModel.PromoType) pair2.c();
        return PromoTypeOrder.compare(promoType, promoType2);
    }
}
