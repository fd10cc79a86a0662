/*
 * Adapts a Kotlin Function1 to functions.Predicate. test unboxes the Boolean that i_2.d returns,
 * so a null result throws NullPointerException.
 */
package com.alsabex.selfcare.v2.faq.repo;

import kotlin.jvm.functions.Function1;

import functions.Predicate;

public final class FaqPredicate implements Predicate {
    private final Function1 predicate;

    public FaqPredicate(Function1 function1) {
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object obj) {
        return (Boolean) ai.galtenor.feedbackagent.ui.i_2.d(this.predicate, "$tmp0", obj, "p0", obj);
    }
}
