/*
 * Adapts one Kotlin function to both the RxJava Consumer and Function interfaces, so a single
 * object can serve in either role. The two fields are set once at construction and are the only
 * state; nothing else is kept between calls. The accept path calls the function and drops its
 * result. The apply path calls it through Helpers.invokeFunction and narrows the returned value
 * with a cast chosen by kind. Kind therefore matters only on the apply path, and under accept
 * every kind behaves the same.
 */
package com.alsabex.selfcare.core.repository

import account.parse.BoostAddonsResponse
import account.parse.PopupResponse
import app.bills.BillsItem
import app.credit.BillingSummary
import ai.galtenor.feedbackagent.ui.Helpers
import com.alsabex.api.model.account.BillFileModel
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Shared callback for several call sites; [kind] tells the call site apart, every kind runs [function].
 */
class DispatchingConsumer(
    @JvmField val kind: Int,
    @JvmField val function: (Any?) -> Any?
) : Consumer<Any?>, Function<Any, Any?> {
    /**
     * The function's return value is discarded, and any exception it throws passes out of accept
     * unchanged.
     */
    override fun accept(t: Any?) {
        // Every branch makes the identical call, so kind 3, kind 29 and an out-of-range kind such
        // as -1 all reach the same invoke.
        when (this.kind) {
            0 -> this.function.invoke(t)
            1 -> this.function.invoke(t)
            2 -> this.function.invoke(t)
            3 -> this.function.invoke(t)
            4 -> this.function.invoke(t)
            5 -> this.function.invoke(t)
            6 -> this.function.invoke(t)
            7 -> this.function.invoke(t)
            8 -> this.function.invoke(t)
            9 -> this.function.invoke(t)
            10 -> this.function.invoke(t)
            11 -> this.function.invoke(t)
            12 -> this.function.invoke(t)
            13 -> this.function.invoke(t)
            14 -> this.function.invoke(t)
            15 -> this.function.invoke(t)
            16 -> this.function.invoke(t)
            17 -> this.function.invoke(t)
            18 -> this.function.invoke(t)
            19 -> this.function.invoke(t)
            20 -> this.function.invoke(t)
            21 -> this.function.invoke(t)
            22 -> this.function.invoke(t)
            23 -> this.function.invoke(t)
            24 -> this.function.invoke(t)
            25 -> this.function.invoke(t)
            26 -> this.function.invoke(t)
            27 -> this.function.invoke(t)
            28, 29 -> this.function.invoke(t)
            else -> {
                // Covers negative kinds and any kind above 29.
                this.function.invoke(t)
            }
        }
    }

    /**
     * Kind picks only the cast applied to the result. 0 expects a List, 1 BoostAddonsResponse, 2
     * PopupResponse, 3 BillingSummary, 4 BillFileModel, 5 and 6 SingleSource, 7 to 24
     * BillsItem, and every other kind a String. A result of another type fails the cast and
     * throws. A caller must pass the kind that matches its mapper's return type.
     */
    override fun apply(t: Any): Any? = when (this.kind) {
        // Every cast is to a non-null type, so a null result throws even though apply declares
        // Any? as its return type. For example, kind 0 with a function that returns null fails
        // here instead of passing null downstream.
        0 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as List<*>
        1 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BoostAddonsResponse
        2 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as PopupResponse
        3 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillingSummary
        4 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillFileModel
        // Kinds 5 and 6 yield a SingleSource, the shape a flatMap mapper must return.
        5 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as SingleSource<*>
        6 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as SingleSource<*>
        // Kinds 7 through 24 all accept any BillsItem; kind 12 with a function that returns a
        // String throws ClassCastException.
        7 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        8 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        9 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        10 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        11 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        12 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        13 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        14 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        15 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        16 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        17 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        18 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        19 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        20 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        21 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        22 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        23 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        24 -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as BillsItem
        else -> Helpers.invokeFunction(this.function, "\$tmp0", t, "p0", t) as String
    }
}
