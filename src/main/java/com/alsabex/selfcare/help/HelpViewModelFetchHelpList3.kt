/*
 * Error callback that passes the throwable unchanged to postError.
 */
package com.alsabex.selfcare.help

internal class HelpViewModelFetchHelpList3(private val viewModel: HelpViewModel) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    viewModel.postError(p1)
  }
}
