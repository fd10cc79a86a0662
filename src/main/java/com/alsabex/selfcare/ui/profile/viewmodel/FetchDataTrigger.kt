package com.alsabex.selfcare.ui.profile.viewmodel

internal class FetchDataTrigger(private val viewModel: ProfileViewModel) : Function1<Boolean, Any> {
  override fun invoke(value: Boolean): Any {
    // The Boolean is ignored; every emission requests the "profile" plan.
    return viewModel.quiltDelegate.getPlan("profile")
  }
}
