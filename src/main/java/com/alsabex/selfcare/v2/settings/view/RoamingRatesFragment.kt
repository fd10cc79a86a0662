/*
 * Opens the roaming-rates quilt page with the country_name map from the arguments, and titles the
 * toolbar with that map's first value.
 */
package com.alsabex.selfcare.v2.settings.view

import android.view.View
import com.alsabex.selfcare.v2.quiltV2.view.BaseQuiltFragment
import com.alsabex.selfcare.v2.quiltV2.viewmodel.OpenPageAction
import java.util.HashMap

class RoamingRatesFragment : BaseQuiltFragment() {

    private val screenName: String = "roaming-rates"
    private var countryNames: HashMap<String, String?>? = null

    override fun readArguments() {
        val arguments = getArguments()
        // A missing argument, or one that is not a HashMap, leaves countryNames null.
        countryNames = arguments?.getSerializable("country_name") as? HashMap<String, String?>
    }

    override fun onRefresh() {
        viewModel.handleAction(OpenPageAction(screenName, countryNames as Map<String, String>?))
    }

    override fun onContentInflated(view: View) {
        super.onContentInflated(view)
        val map = countryNames
        if (map != null) {
            // first() throws NoSuchElementException on an empty map; a null value gives an empty
            // title.
            val key = map.keys.first()
            setToolbarTitle(map.get(key) ?: "")
        }
    }

    companion object {
        @JvmField
        val TAG: String = RoamingRatesFragment::class.java.simpleName
    }
}
