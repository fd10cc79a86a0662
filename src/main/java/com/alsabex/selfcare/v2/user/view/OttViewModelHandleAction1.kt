/*
 * Takes the subscription's Disposable, ignores it and posts an empty state to the view model.
 */
package com.alsabex.selfcare.v2.user.view

import io.reactivex.disposables.Disposable

class OttViewModelHandleAction1(private val viewModel: OttViewModel) : (Disposable) -> Unit {
   override fun invoke(d: Disposable) {
      viewModel.postEmpty()
      }
}
