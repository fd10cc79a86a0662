/*
 * Adapts a Kotlin Function1 to the functions.Function interface so it can go where apply is
 * expected. The selector is fixed at construction and only picks the switch branch. Every branch,
 * including the default for values outside 0 to 3, passes the wrapped function and the input to
 * i_2.d and returns its result.
 */
package com.alsabex.selfcare.v2.faq.repo;

import kotlin.jvm.functions.Function1;

import functions.Function;

public final class FaqMapper implements Function {
    public final int selector;
    private final Function1 function;

    public FaqMapper(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    // The selector tells which mapping site this instance serves; each one applies the wrapped function.
    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        Function1 function = this.function;
        // For example, selector 7 falls to default and makes exactly the same call as case 0.
        switch (selector) {
            case 0:
                return ai.galtenor.feedbackagent.ui.i_2.d(function, "$tmp0", obj, "p0", obj);
            case 1:
                return ai.galtenor.feedbackagent.ui.i_2.d(function, "$tmp0", obj, "p0", obj);
            case 2:
                return ai.galtenor.feedbackagent.ui.i_2.d(function, "$tmp0", obj, "p0", obj);
            case 3:
                return ai.galtenor.feedbackagent.ui.i_2.d(function, "$tmp0", obj, "p0", obj);
            default:
                return ai.galtenor.feedbackagent.ui.i_2.d(function, "$tmp0", obj, "p0", obj);
        }
    }
}
