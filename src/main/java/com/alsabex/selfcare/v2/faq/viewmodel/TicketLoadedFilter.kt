/*
 * Returns true only for states that are TicketLoaded instances.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

internal class TicketLoadedFilter : (TicketState) -> Boolean {
    override fun invoke(p1: TicketState): Boolean {
        return p1 is TicketLoaded
    }
}
