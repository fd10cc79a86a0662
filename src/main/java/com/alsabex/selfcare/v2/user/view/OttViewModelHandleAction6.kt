/*
 * Passes any Throwable it receives to the view model's postError.
 */
package com.alsabex.selfcare.v2.user.view

class OttViewModelHandleAction6(private val viewModel: OttViewModel) : (Throwable) -> Unit {
   override fun invoke(t: Throwable) {
      viewModel.postError(t)
      }
}
