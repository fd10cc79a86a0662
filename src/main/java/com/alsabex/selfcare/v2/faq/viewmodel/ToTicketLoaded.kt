/*
 * Wraps the given list of section data holders in a new TicketLoaded state.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import support.SectionsListDataHolder

internal class ToTicketLoaded : (List<SectionsListDataHolder>) -> TicketLoaded {
    override fun invoke(p1: List<SectionsListDataHolder>): TicketLoaded {
        return TicketLoaded(p1)
    }
}
