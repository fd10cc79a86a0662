package com.alsabex.selfcare.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import java.time.LocalDateTime
import app.listeners.FragmentNavigator
import org.koin.android.ext.android.inject

class AboutFragment : BaseFragment() {

    /**
     * Public because ClickDispatcher reads it. It stays null when the host does not implement
     * FragmentNavigator, and then the software-licenses tap does nothing.
     */
    var listener: FragmentNavigator? = null

    /**
     * These are all assigned in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvVersion: TextView
    private lateinit var thirdPartySoftwareText: TextView
    private lateinit var websiteText: TextView
    private lateinit var termsConditionsText: TextView
    private lateinit var privacyPolicyText: TextView
    /**
     * Koin resolves this lazily on first access.
     */
    private val userPreferences: CredentialsPreferences by inject()

    override fun getFragmentTag(): String {
        return "AboutFrag"
    }

    override fun getToolbarTitle(): String {
        return "screen_about".getLocalizedString()
    }

    override fun getScreenName(): String {
        // Users flagged as non-circles are reported under a separate screen name.
        return if (userPreferences.isNonCircles) {
            "Non Orbit - About"
        } else {
            "About"
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves the listener null instead of throwing when the host is not a navigator.
        listener = context as? FragmentNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_about, container, false)
        tvVersion = view.findViewById(R.id.version_text)
        thirdPartySoftwareText = view.findViewById(R.id.third_party_software_text)
        termsConditionsText = view.findViewById(R.id.terms_condition_text)
        privacyPolicyText = view.findViewById(R.id.privacy_policy_text)
        websiteText = view.findViewById(R.id.website_text)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvVersion.text = getString(R.string.fmt_version_info, "rel_prod_att_v1.0.37")
        // Without LinkMovementMethod, the anchors produced by Html.fromHtml below would show but
        // not react to taps.
        termsConditionsText.movementMethod = LinkMovementMethod.getInstance()
        privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
        thirdPartySoftwareText.setOnClickListener(ClickDispatcher(this, 0))
        websiteText.text = "copyright".getLocalizedString().format(LocalDateTime.now().year.toString())


        view?.let {
            it.findViewById<TextView>(R.id.third_party_software_text).text = "screen_about_software_licenses".getLocalizedString()
            it.findViewById<TextView>(R.id.terms_condition_text).text =
                Html.fromHtml("terms_and_condition".getLocalizedString(), 0)
            it.findViewById<TextView>(R.id.privacy_policy_text).text =
                Html.fromHtml("privacy_policy".getLocalizedString(), 0)
        }
    }

    /**
     * An empty named companion object.
     */
    companion object AboutCompanion
}
