/*
 * Orders JSONObject items by a key taken from keySelector, feeding the two keys to
 * PromoTypeOrder.compare.
 */
package inapp;

import bo.PromoTypeOrder;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class FunctionComparator implements Comparator {
    public final Function1 keySelector;

    public FunctionComparator(Function1 function1) {
        this.keySelector = function1;
    }

    // Compares the selected keys in descending order.
    @Override
    public final int compare(Object obj, Object obj2) {
        Function1 function1 = this.keySelector;
        // The key of obj2 goes first and the key of obj second; that swap is what reverses the
        // order. Both items must be JSONObject and the keys Comparable, or a cast throws
        // ClassCastException.
        return PromoTypeOrder.compare((Comparable) function1.invoke((JSONObject) obj2), (Comparable) function1.invoke((JSONObject) obj));
    }
}
