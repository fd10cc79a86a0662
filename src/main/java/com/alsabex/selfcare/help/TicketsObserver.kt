package com.alsabex.selfcare.help

import com.alsabex.api.model.account.ZendeskTicketModel
import com.alsabex.selfcare.model.HelpSectionItems
import com.alsabex.selfcare.model.HelpSettingsItem
import com.alsabex.selfcare.model.HelpSupportHeader

/**
 * The user's tickets, read by the "support_tickets" row: each shows as a ticket row (its subject) under that row,
 * in place of the ticket rows shown before.
 */
class TicketsObserver constructor(
    private val t: IntlHelpFragment
) : Function1<List<*>?, Unit> {
    override fun invoke(tickets: List<*>?) {
        if (!t.isResumed || tickets == null) return
        val rows = t.twHelpAdapter.items.filterIsInstance<HelpSectionItems>().filterNot { it is HelpSupportHeader }.toMutableList()
        val at = rows.indexOfFirst { (it as? HelpSettingsItem)?.otherItem?.title == "support_tickets" } + 1
        rows.addAll(at, tickets.map { HelpSupportHeader((it as ZendeskTicketModel).subject) })
        t.onDataUpdate(HelpListSuccess(rows))
    }
}
