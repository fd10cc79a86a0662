/*
 * Maps a trigger value to a request for the "profile" plan. The Boolean is ignored, so both true
 * and false start a fetch.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import io.reactivex.Observable
import repository.QuiltApiResult

internal class FetchDataTrigger(private val viewModel: ProfileViewModel) : Function1<Boolean, Observable<QuiltApiResult>> {
  override fun invoke(value: Boolean): Observable<QuiltApiResult> {
    return viewModel.quiltDelegate.getPlan("profile")
  }
}
