/*
 * Shows a list of top countries with their roaming rates, a footer with a tappable link, and a
 * control that opens the full rate list. Rates come from a string array of "country;rate" entries,
 * wrapped in RoamingRate and shown through TopCountriesAdapter with vertical dividers. The host
 * activity, when it implements FragmentNavigator, receives the link click. Views are looked up in
 * onViewCreated, so the lateinit fields must not be read before that.
 */
package com.alsabex.selfcare.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.UiUtils2
import app.listeners.FragmentNavigator

class OfflineRoamingRatesFragment : BaseFragment() {

    /**
     * The parent activity needs to implement this interface to handle
     * navigation events from this fragment
     */
    var listener: FragmentNavigator? = null

    private lateinit var offlineRoamingRates: TextView
    private lateinit var offlineRoamingRatesFooter: TextView
    private lateinit var offlineRoamingRatesList: RecyclerView

    override fun getScreenName(): String? {
        return "OfflineRoamingRatesFragment"
    }

    override fun getToolbarTitle(): String? {
        return getLocalizedString("screen_country")
    }

    override fun getFragmentTag(): String {
        return "OfflineRoamingRatesFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? FragmentNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own context rather than the container's.
        return LayoutInflater.from(context)
            .inflate(R.layout.cc_fragment_offline_network_rates_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offlineRoamingRates = view.findViewById(R.id.offlineRoamingRates)
        offlineRoamingRatesFooter = view.findViewById(R.id.offlineRoamingRatesFooter)
        offlineRoamingRatesList = view.findViewById(R.id.offlineRoamingRatesList)

        // Needed so the clickable span built below reacts to taps.
        offlineRoamingRatesFooter.movementMethod = LinkMovementMethod.getInstance()
        offlineRoamingRatesFooter.text = UiUtils2.createClickableSpannable(
            offlineRoamingRatesFooter.context,
            R.string.offline_roaming_rates_footer_full,
            R.string.offline_roaming_rates_footer_link,
            FragmentLinkSpan(this, 2)
        )

        // Asks the host to open the all-country rates. If no FragmentNavigator host is attached,
        // the tap does nothing.
        offlineRoamingRates.setOnClickListener {
            listener?.onOfflineRoamingRateLinkClicked(OfflineRoamingRateUnifiedListener.ALL_COUNTRY_RATE)
        }
        val items = ArrayList<RoamingRate>()
        // Each entry is split on ';', e.g. "A;B" gives country A and rate B. An entry lacking ';'
        // throws IndexOutOfBoundsException.
        resources.getStringArray(R.array.top_countries).forEach{ listItem ->
            val country = listItem.split(";")[0]
            val rate = listItem.split(";")[1]
            items.add(RoamingRate(country, rate))
        }
        offlineRoamingRatesList.adapter = TopCountriesAdapter(items)
        offlineRoamingRatesList.layoutManager = LinearLayoutManager(offlineRoamingRatesList.context, LinearLayoutManager.VERTICAL, false)
        // Draws a divider between the vertically stacked rows.
        offlineRoamingRatesList.addItemDecoration(
            DividerItemDecoration(offlineRoamingRatesList.context, DividerItemDecoration.VERTICAL))

    }

}
