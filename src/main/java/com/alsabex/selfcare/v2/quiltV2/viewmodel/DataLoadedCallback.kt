/*
 * Passes its argument to QuiltViewModel.onDataLoaded; null or a non-QuiltApiResult fails the cast.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import repository.QuiltApiResult

internal class DataLoadedCallback(
    private val receiver: QuiltViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        receiver.onDataLoaded(p1 as QuiltApiResult)
    }
}
