/*
 * Applies ticket states to the sections list and footer, but only while the fragment is resumed;
 * states arriving at other times are dropped here, not queued.
 */
package com.alsabex.selfcare.v2.faq.view

import com.alsabex.selfcare.v2.faq.viewmodel.TicketEmpty
import com.alsabex.selfcare.v2.faq.viewmodel.TicketLoaded
import com.alsabex.selfcare.v2.faq.viewmodel.TicketState
import extensions.setVisible
import logging.Logger

/**
 * Lambda for the ticket state
 */
internal class SectionsStateLambda(private val fragment: SectionsFragment) :
    Function1<TicketState?, Unit> {
    override fun invoke(state: TicketState?) {
        if (fragment.isResumed) when (state) {
            is TicketLoaded -> {
                fragment.binding.footer.setVisible(true)
                val adapter = fragment.sectionsAdapter
                val data = state.items
                // A loaded state replaces the whole list and shows the footer.
                adapter.items.clear()
                adapter.items.addAll(data)
                adapter.notifyDataSetChanged()
            }
            is TicketEmpty -> {
                // An empty state hides the footer only when the list holds nothing; rows from an
                // earlier load keep it shown.
                if (fragment.sectionsAdapter.items.size == 0) {
                    fragment.binding.footer.setVisible(false)
                } else {
                    Logger.logger.info("Not showing button, data populated")
                }
            }
            else -> {}
        }
    }
}
