/*
 * Passes emitted actions to the fragment's parent listener only while it is resumed; others are
 * dropped.
 */
package com.alsabex.selfcare.help

import com.alsabex.api.model.common.Action

class ActionObserver constructor(
    private val t: IntlHelpFragment
) : Function1<Action?, Unit> {
    override fun invoke(action: Action?) {
        if (!t.isResumed) return
        val tmpModel = t.parentListener
        tmpModel?.handleAction(action, null)
    }
}
