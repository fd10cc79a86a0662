package com.alsabex.selfcare.ui.profile.viewmodel

import com.alsabex.selfcare.core.repository.DispatchingConsumer
import com.alsabex.selfcare.repo.network.profile.SwitchDispatcher
import com.alsabex.selfcare.util.UiUtils2

internal class FetchDataErrorFallback(private val viewModel: ProfileViewModel) : Function1<Throwable, Unit> {
  override fun invoke(value: Throwable) {
    js.c_2.a.e(value)
    // When the remote fetch fails, the bundled mock profile asset is requested instead; an empty
    // result errors again in LocalQuiltResultMapper.
    val plan = viewModel.quiltDelegate.getPlan("assets/profile/mock_local_profile.json")
    val converter = LocalQuiltResultMapper()
    val flatMap = plan.flatMap(SwitchDispatcher(14, converter))
    val consumer = EmitLocalQuiltState(viewModel)
    val subLocalQuiltState = DispatchingConsumer(27, consumer)
    val disposable = flatMap.subscribe(subLocalQuiltState)
    // Kept in viewModel.disposables alongside the view model's other subscriptions.
    UiUtils2.addDisposable(viewModel.disposables, disposable)
  }
}
