package com.alsabex.selfcare.help

import io.reactivex.disposables.Disposable
import ui.state.CompletedEvent

internal object HelpViewModelFetchHelpList1 : (Disposable) -> Unit {
  /**
   * Subscribe callback with no effect; the disposable is ignored.
   */
  override fun invoke(p1: Disposable) {
    // Only references the state object; the value is not used
    CompletedEvent
  }
}
