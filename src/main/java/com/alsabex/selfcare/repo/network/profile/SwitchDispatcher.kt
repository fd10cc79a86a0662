package com.alsabex.selfcare.repo.network.profile

import ai.galtenor.feedbackagent.ui.Helpers
import rxfunctions.ValueConsumer
import rxfunctions.ValueMapper

// Adapts a Kotlin function to the consumer and mapper callbacks; every case id forwards the value to the handler.
class SwitchDispatcher(@JvmField val caseId: Int, @JvmField val handler: Function1<*, *>) :
    ValueConsumer<Any?>, ValueMapper<Any?, Any?> {

    /**
     * accept discards the handler's result, while apply returns it. The cast is unchecked, so an
     * argument of the wrong type fails inside the handler.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?) {
        (handler as Function1<Any?, Any?>).invoke(o)
    }

    override fun apply(o: Any?): Any? = Helpers.invokeWithChecks(handler, "\$tmp0", o, "p0", o)
}
