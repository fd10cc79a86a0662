/*
 * Sealed base for the ticket states, extended by TicketEmpty and TicketLoaded.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

sealed class TicketState
