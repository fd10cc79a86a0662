/*
 * Subscribe callback that ignores the Disposable and posts the empty state to the view model.
 */
package com.alsabex.selfcare.ui.countries

import io.reactivex.disposables.Disposable

class OnRegionsSubscribe(private val viewModel: RoamingCountriesViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.postEmpty()
    }
}
