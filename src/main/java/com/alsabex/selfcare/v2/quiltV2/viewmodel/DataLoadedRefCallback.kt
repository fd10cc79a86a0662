/*
 * Same as DataLoadedCallback: casts to QuiltApiResult and calls the view model's onDataLoaded.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import repository.QuiltApiResult

internal class DataLoadedRefCallback(
    private val receiver: QuiltViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        receiver.onDataLoaded(p1 as QuiltApiResult)
    }
}
