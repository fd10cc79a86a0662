/*
 * Shows the offline roaming menu: a setup entry, a rates entry and a footer containing a help
 * link. Clicks on setup and rates go through OfflineRoamingMenuClickListener, which reads the
 * public callback set in onAttach and asks it to create screen 14003 for setup or 14004 for rates.
 * The footer span is a FragmentLinkSpan with tag 0, which casts back to this class and opens a
 * help article through its activity.
 */
package com.alsabex.selfcare.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.UiUtils2
import app.listeners.FragmentNavigator

class OfflineRoamingMenuFragment : BaseFragment() {

    /**
     * Public so OfflineRoamingMenuClickListener can read it. It is null when the host is not a
     * FragmentNavigator.
     */
    var callback: FragmentNavigator? = null
    private lateinit var rates: TextView
    private lateinit var ratesTitle: TextView
    private lateinit var footer: TextView

    override fun getFragmentTag() = TAG

    override fun getScreenName() = TAG

    override fun getToolbarTitle() = getLocalizedString("offline_roaming_menu_title")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? FragmentNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates from the fragment's context, so this relies on the fragment being attached.
        return LayoutInflater.from(context).inflate(R.layout.cc_fragment_offline_network_menu_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val setup = view.findViewById<TextView>(R.id.offlineRoamingMenuSetup)
        // The lateinit fields are assigned here; reading them before onViewCreated throws.
        rates = view.findViewById(R.id.offlineRoamingMenuRates)
        ratesTitle = view.findViewById(R.id.offlineRoamingMenuRatesTitle)
        footer = view.findViewById(R.id.offlineRoamingMenuFooter)

        setup.setOnClickListener(OfflineRoamingMenuClickListener(this, 0))
        // The literals never match, so rates and its title keep the visibility given in the
        // layout, while the rates click listener is still attached below.
        if ("cl".equals("sg", ignoreCase = true)) {
            rates.visibility = View.VISIBLE
            ratesTitle.visibility = View.VISIBLE
        }
        rates.setOnClickListener(OfflineRoamingMenuClickListener(this, 1))
        // LinkMovementMethod lets taps reach the FragmentLinkSpan inside the footer text.
        footer.movementMethod = LinkMovementMethod.getInstance()
        footer.text = UiUtils2.createClickableSpannable(
            footer.context,
            R.string.offline_roaming_menu_footer_full,
            R.string.offline_roaming_menu_footer_link,
            FragmentLinkSpan(this,0)
        )
    }

    companion object {
        /**
         * A fixed string, returned as both the fragment tag and the screen name.
         */
        private val TAG = "OfflineRoamingMenuFragment"

        
    }
}
