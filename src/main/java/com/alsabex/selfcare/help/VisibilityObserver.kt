/*
 * Applies each emitted visibility value directly to the binding's loading view.
 */
package com.alsabex.selfcare.help

class VisibilityObserver constructor(
    private val t: IntlHelpFragment
) : Function1<Int?, Unit> {
    override fun invoke(visibility: Int?) {
        t.binding.loadingView.visibility = visibility!!
    }
}
