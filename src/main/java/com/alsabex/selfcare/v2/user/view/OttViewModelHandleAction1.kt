package com.alsabex.selfcare.v2.user.view

import nn.b_2

class OttViewModelHandleAction1(private val viewModel: OttViewModel) : (b_2) -> Unit {
   /**
    * The argument is ignored; only an empty result is posted.
    */
   override fun invoke(d: b_2) {
      viewModel.postEmpty()
      }
}
