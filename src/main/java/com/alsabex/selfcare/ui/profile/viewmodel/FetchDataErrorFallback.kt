/*
 * Recovers from a failed profile fetch. It logs the error, loads the bundled mock profile plan,
 * maps it with LocalQuiltResultMapper, and emits the resulting state through initSubject.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import com.alsabex.selfcare.util.UiUtils2
import timber.log.Timber

internal class FetchDataErrorFallback(private val viewModel: ProfileViewModel) : Function1<Throwable, Unit> {
  override fun invoke(value: Throwable) {
    Timber.e(value)
    val plan = viewModel.quiltDelegate.getPlan("assets/profile/mock_local_profile.json")
    val converter = LocalQuiltResultMapper()
    val flatMap = plan.flatMap(converter::invoke)
    val consumer = EmitLocalQuiltState(viewModel)
    // If the fallback also fails, for example because its widget list is empty, the error is only
    // logged and no state is emitted.
    val disposable = flatMap.subscribe(consumer::invoke) { error -> Timber.e(error) }
    UiUtils2.addDisposable(viewModel.disposables, disposable)
  }
}
