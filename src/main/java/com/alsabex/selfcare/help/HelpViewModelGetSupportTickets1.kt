/*
 * Subscribe callback that shows progress when the ticket request starts; postValue can be called
 * from any thread.
 */
package com.alsabex.selfcare.help

import android.view.View
import io.reactivex.disposables.Disposable

internal class HelpViewModelGetSupportTickets1(private val viewModel: HelpViewModel) : (Disposable) -> Unit {
  override fun invoke(p1: Disposable) {
    viewModel.progressVisibility.postValue(View.VISIBLE)
  }
}
