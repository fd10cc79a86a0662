/*
 * Error callback that hands any Throwable to the view model's postError.
 */
package com.alsabex.selfcare.ui.countries

class OnRegionsError(private val viewModel: RoamingCountriesViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.postError(error)
    }
}
