/*
 * One shared empty ticket state; the private constructor leaves EMPTY as its only instance.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

class TicketEmpty private constructor(): TicketState() {
    companion object {
        @JvmField
        val EMPTY = TicketEmpty()
    }
}
