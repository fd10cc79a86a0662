/*
 * Ticket state holding the built SectionsListDataHolder rows as items.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import support.SectionsListDataHolder

class TicketLoaded(val items: List<SectionsListDataHolder>): TicketState()
