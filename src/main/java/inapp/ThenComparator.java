/*
 * Chains two orderings of JSONObject items: the wrapped comparator decides first, and only on a
 * tie are the selector's keys compared, in argument order, unlike FunctionComparator, which swaps
 * them.
 */
package inapp;

import bo.PromoTypeOrder;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ThenComparator implements Comparator {
    public final Comparator $this_then;
    public final Function1 $selector;

    public ThenComparator(Comparator comparator, Function1 function1) {
        this.$this_then = comparator;
        this.$selector = function1;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.$this_then.compare(obj, obj2);
        return compare != 0 ? compare : PromoTypeOrder.compare((Comparable) this.$selector.invoke((JSONObject) obj), (Comparable) this.$selector.invoke((JSONObject) obj2));
    }
}
