/*
 * Shows the offline roaming network help screen: a localized header, a subheader whose link closes
 * the app's task, and a vertical list of setup guides for Android and iOS. onAttach keeps the host
 * as a FragmentNavigator when it is one. onViewCreated then binds the views, builds two
 * OfflineRoamingPlatformHelp entries from localized strings and hands them to
 * OfflineRoamingPlatformAdapter. Each platform starts with four guides whose third title holds a
 * help-article link, and that guide is removed before display by the literal comparison below.
 */
package com.alsabex.selfcare.ui.fragment

import accounts.AccountStore
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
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

class OfflineNetworkHelpFragment2 : BaseFragment() {

    var callback: FragmentNavigator? = null
    private lateinit var header: TextView
    private lateinit var subHeader: TextView
    private lateinit var footer: TextView

    /**
     * One span instance serves both platforms' third-guide titles; a tap opens the help article
     * only while the fragment is attached, because activity is null otherwise.
     */
    private val linkListener = object : ClickableSpan() {
        override fun onClick(widget: View) {
            activity?.let { AccountStore.openHelpArticle(it, "115000020734") }
        }
    }

    /**
     * The fragment tag and the screen name both come from TAG, the class's simple name.
     */
    override fun getFragmentTag() = TAG

    override fun getScreenName() = TAG

    override fun getToolbarTitle() = getLocalizedString("offline_roaming_menu_setup")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe cast: `callback` stays null when the host does not implement FragmentNavigator.
        callback = context as? FragmentNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // container!! throws when there is no parent; inflating against the container with
        // attachToRoot false gives the view its layout params without adding it, leaving that to
        // the fragment manager.
        return LayoutInflater.from(container!!.context).inflate(R.layout.cc_fragment_offline_network_help_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The lateinit fields are set here, so reading them before onViewCreated throws
        // UninitializedPropertyAccessException.
        header = view.findViewById(R.id.tvHeader)
        subHeader = view.findViewById(R.id.tvSubHeader)
        footer = view.findViewById(R.id.tvFooter)
        val rvNetworkHelp = view.findViewById<RecyclerView>(R.id.rvNetworkHelp)

        val androidHelp = OfflineRoamingPlatformHelp(
            platform = getLocalizedString("offline_roaming_help_android_platform"),
            guides = mutableListOf(
                GuideItem(
                    title = getLocalizedString("offline_roaming_help_android_header_1"),
                    description = getLocalizedString("offline_roaming_help_android_description_1")
                ),
                GuideItem(
                    title = getLocalizedString("offline_roaming_help_android_header_2"),
                    description = getLocalizedString("offline_roaming_help_android_description_2")
                ),
                GuideItem(
                    title = UiUtils2.createClickableSpannable(
                        context,
                        R.string.offline_roaming_help_android_header_3,
                        R.string.offline_roaming_help_android_header_31,
                        linkListener
                    ),
                    description = getLocalizedString("offline_roaming_help_android_description_3")
                ),
                GuideItem(
                    title = getLocalizedString("offline_roaming_help_android_header_4"),
                    description = getLocalizedString("offline_roaming_help_android_description_4")
                )
            ).apply {
                // The two literals never match, so the negated test is always true and removeAt(2)
                // drops the third guide, the one with the link; four guides become three, shown as
                // 1 to 3 by PlatformListAdapter.
                if (!"cl".equals("sg", ignoreCase = true)) {
                    removeAt(2)
                }
            }
        )
        val iosHelp = OfflineRoamingPlatformHelp(
            platform = getLocalizedString("offline_roaming_help_ios_platform"),
            guides = mutableListOf(
                GuideItem(
                    title = getLocalizedString("offline_roaming_help_ios_header_1"),
                    description = getLocalizedString("offline_roaming_help_ios_description_1")
                ),
                GuideItem(
                    title = getLocalizedString("offline_roaming_help_ios_header_2"),
                    description = getLocalizedString("offline_roaming_help_ios_description_2")
                ),
                GuideItem(
                    title = UiUtils2.createClickableSpannable(
                        context,
                        R.string.offline_roaming_help_ios_header_3,
                        R.string.offline_roaming_help_ios_header_31,
                        linkListener
                    ),
                    description = getLocalizedString("offline_roaming_help_ios_description_3")
                ),
                GuideItem(
                    title = getLocalizedString("offline_roaming_help_ios_header_4"),
                    description = getLocalizedString("offline_roaming_help_ios_description_4")
                )
            ).apply {
                // Same rule as for Android: the iOS third guide is removed as well.
                if (!"cl".equals("sg", ignoreCase = true)) {
                    removeAt(2)
                }
            }
        )
        val helps = listOf(
            androidHelp,
            iosHelp
        )

        // The adapter gets the platforms in list order, Android first and iOS second.
        rvNetworkHelp.adapter = OfflineRoamingPlatformAdapter(helps)
        rvNetworkHelp.layoutManager = LinearLayoutManager(rvNetworkHelp.context, RecyclerView.VERTICAL, false)
        // With nested scrolling off, the RecyclerView does not take part in nested scrolling with
        // an enclosing scrolling parent.
        rvNetworkHelp.isNestedScrollingEnabled = false

        header.text = getLocalizedString("offline_roaming_network_help_header")
        // Without LinkMovementMethod, taps on the ClickableSpan in this text would not reach its
        // onClick.
        subHeader.movementMethod = LinkMovementMethod.getInstance()
        subHeader.text = UiUtils2.createClickableSpannable(
            context,
            R.string.offline_roaming_network_help_subheader,
            R.string.offline_roaming_network_help_skip_last_segment,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // From API 28 the whole task is finished and removed from recents; below that,
                    // this activity and those under it in the task with the same affinity are
                    // finished.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        (activity as Activity).finishAndRemoveTask()
                    } else {
                        (activity as Activity).finishAffinity()
                    }
                }
            }
        )
        footer.visibility = View.GONE
    }

    companion object {
        /**
         * Used as both the fragment tag and the screen name.
         */
        private val TAG = OfflineNetworkHelpFragment2::class.java.simpleName
    }
}
