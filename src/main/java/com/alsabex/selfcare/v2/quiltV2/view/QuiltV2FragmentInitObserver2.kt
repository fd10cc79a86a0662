/*
 * Casts each emitted value to a nullable Action and passes it to the listener's onAction with
 * null. A non-Action value throws, and nothing happens without a listener.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.api.model.common.Action

class QuiltV2FragmentInitObserver2(private val fragment: QuiltV2Fragment) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        val action = it as Action?
        fragment.listener?.onAction(action, null)
    }
}
