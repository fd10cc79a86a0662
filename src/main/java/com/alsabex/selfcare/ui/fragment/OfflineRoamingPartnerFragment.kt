/*
 * Shows a help screen with a clickable description and a list of countries and their preferred
 * roaming carriers. The list is built from a string array whose entries are split on ';', with a
 * localized header row placed first. CarrierListAdapter displays it, and a FragmentLinkSpan makes
 * part of the subheader tappable. The listener is taken from the host context in onAttach.
 */
package com.alsabex.selfcare.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.UiUtils2
import app.listeners.FragmentNavigator

class OfflineRoamingPartnerFragment : BaseFragment() {
    /**
     * The parent activity needs to implement this interface to handle
     * navigation events from this fragment
     */
    var listener: FragmentNavigator? = null
    private lateinit var tvSubheader: TextView

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getScreenName(): String {
        return OfflineRoamingPartnerFragment::class.java.simpleName
    }

    override fun getToolbarTitle(): String? {
        return getLocalizedString("preferred_carrier_header")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement FragmentNavigator.
        listener = context as? FragmentNavigator
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(container?.context)
                .inflate(R.layout.cc_fragment_offline_roaming_partner_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvSubheader = view.findViewById(R.id.tvSubheader)
        val rvNetworkHelp = view.findViewById<RecyclerView>(R.id.rvNetworkHelp)

        val items: ArrayList<RoamingCarrier> = arrayListOf()
        // The header goes in as an ordinary first item, so it takes position 0 and the grey
        // stripe.
        items.add(RoamingCarrier(getLocalizedString("country_header"), getLocalizedString("preferred_carrier_header")))
        // Each entry is read as "country;carrier", e.g. "A;B" gives country A and carrier B. Parts
        // after the second are ignored, and an entry without ';' throws IndexOutOfBoundsException.
        resources.getStringArray(R.array.roaming_carriers).forEach{ listItem ->
            val country = listItem.split(";")[0]
            val carrier = listItem.split(";")[1]
            items.add(RoamingCarrier(country, carrier))
        }
        rvNetworkHelp.adapter = CarrierListAdapter(items, rvNetworkHelp.context)
        rvNetworkHelp.layoutManager = LinearLayoutManager(rvNetworkHelp.context, LinearLayoutManager.VERTICAL, false)

        // Without LinkMovementMethod, the clickable span in the text would not receive taps.
        tvSubheader.movementMethod = LinkMovementMethod.getInstance()
        // Combines the description, its bold part and its link part into one spannable, with
        // FragmentLinkSpan(this, 1) as the link's click target.
        val offlineRoamingCarrierDescriptionLink = UiUtils2.buildClickableSpannable(
            tvSubheader.context,
            R.string.offline_roaming_carrier_description,
            listOf(R.string.offline_roaming_carrier_description_bold),
            R.string.offline_roaming_carrier_description_link,
            FragmentLinkSpan(this, 1)
        )

        tvSubheader.text = offlineRoamingCarrierDescriptionLink
    }

    companion object {
        val TAG: String = OfflineRoamingPartnerFragment::class.java.simpleName
    }
}
