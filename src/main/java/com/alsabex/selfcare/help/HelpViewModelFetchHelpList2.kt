/*
 * Success callback that wraps the loaded help items in HelpListSuccess and hands them to
 * postSuccess.
 */
package com.alsabex.selfcare.help

import com.alsabex.selfcare.model.HelpSectionItems

internal class HelpViewModelFetchHelpList2(private val viewModel: HelpViewModel) : (List<HelpSectionItems>) -> Unit {
  override fun invoke(p1: List<HelpSectionItems>) {
    viewModel.postSuccess(HelpListSuccess(p1))
  }
}
