/*
 * Success callback that hides progress first. It then sends a non-empty ticket list to faqSubject,
 * or sends the no-tickets key to searchSubject when the list is empty.
 */
package com.alsabex.selfcare.help

import android.view.View

internal class HelpViewModelGetSupportTickets2(private val viewModel: HelpViewModel) : (List<Any>) -> Unit {
  override fun invoke(p1: List<Any>) {
    viewModel.progressVisibility.postValue(View.GONE)
    if (p1.isNotEmpty()) {
      viewModel.faqSubject.onNext(p1)
    } else {
      viewModel.searchSubject.onNext("zendesk_ticket_no_support_tickets")
    }
  }
}
