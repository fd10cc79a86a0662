/*
 * Stores Instant.now() in an ObjectRef shared with the caller each time it is invoked, overwriting
 * any earlier start time.
 */
package com.alsabex.selfcare.ui.bills

import java.time.Instant
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

internal class BillsHistoryStartTimer(private val startTime: Ref.ObjectRef<Instant?>) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        startTime.element = Instant.now()
    }

}
