/*
 * Schedules a scroll to currentPos on recyclerList 300 ms later, stores the runnable in
 * fragment.scrollRunnable, then passes the event's action, or null, to the listener.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import app.support.NamedAction

class QuiltV2FragmentUpdateScrollState1(private val fragment: QuiltV2Fragment) : Function2<Any?, Any?, Unit> {

    override fun invoke(event: Any?, currentPos: Any?) {

        val namedAction = event as NamedAction?
        val position = (currentPos as Number).toInt()
        val runnable = com.alsabex.selfcare.v2.quiltV2.view.ScrollToPositionRunnable(fragment, position)
        fragment.binding.recyclerList.postDelayed(runnable, 300)
        fragment.scrollRunnable = runnable
        fragment.listener?.onAction(namedAction?.action, null)
    }
}
