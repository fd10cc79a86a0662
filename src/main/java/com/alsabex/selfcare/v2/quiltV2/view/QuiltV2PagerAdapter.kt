package com.alsabex.selfcare.v2.quiltV2.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alsabex.localization.utility.getLocalizedString
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class QuiltV2PagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    /**
     * The tab count follows the title list, so it is two.
     */
    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment {
        // Position 0 loads "dashboard" and 1 loads "dashboard-roaming"; any other position gets an
        // empty path.
        val apiPath = when(position) {
            0 -> "dashboard"
            1 -> "dashboard-roaming"
            else -> ""
        }
        val argumentsBundle = Bundle().apply {
            putInt("arg_pos", position)
            putString("x-api-path", apiPath)
        }
        require(argumentsBundle.containsKey("x-api-path")) { "Api path must be provided" }
        val fragment = QuiltV2Fragment()
        fragment.arguments = argumentsBundle
        return fragment
    }

    /**
     * Child FragmentManager of the parent, used to look up the created tab fragments.
     */
    private val childFragmentManager = fragment.childFragmentManager

    /**
     * Titles must stay in the same order as the paths chosen in createFragment.
     */
    val tabTitles = listOf(
        getLocalizedString("dashboard_tab_local"),
        getLocalizedString("dashboard_tab_roaming")
    )

    /** Set by the dashboard to the signed-in user's id. */
    var userId: String? = null

    fun getTabTitle(position: Int) = tabTitles[position]

    fun getFragment(position: Int): QuiltV2Fragment? {
        // Looks up by tag, e.g. "f1" for position 1. Returns null when no such fragment exists
        // yet, and throws if it is another type.
        val tag = "f" + position.toLong()
        return childFragmentManager.findFragmentByTag(tag) as QuiltV2Fragment?
    }
}
