package com.alsabex.selfcare.ui.countries

import nn.b_2

/**
 * Runs when loading subscribes and posts an empty state, ignoring the disposable.
 */
class OnRegionsSubscribe(private val viewModel: RoamingCountriesViewModel) : (b_2) -> Unit {
    override fun invoke(disposable: b_2) {
        viewModel.postEmpty()
    }
}
