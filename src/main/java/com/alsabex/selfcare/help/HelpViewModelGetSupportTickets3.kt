/*
 * Error callback that sends a fixed message key to searchSubject and hides progress; it does not
 * read the throwable.
 */
package com.alsabex.selfcare.help

import android.view.View

internal class HelpViewModelGetSupportTickets3(private val viewModel: HelpViewModel) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    viewModel.searchSubject.onNext("dialog_error_message_unknown")
    viewModel.progressVisibility.postValue(View.GONE)
  }
}
