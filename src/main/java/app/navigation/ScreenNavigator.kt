/*
 * Switches the visible screen fragment in the root container and remembers which one is current.
 * showFragment hides the outgoing fragment's menu, adds the new fragment under its tag only if
 * none exists, then shows that tag and hides every other fragment in one transaction. Subclasses
 * choose the fragment and tag in navigateTo.
 */
package app.navigation

import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alsabex.selfcare.util.UiUtils
import com.alsabex.selfcare.v2.main.menu.data.MenuItems
import com.alsabex.selfcare.v2.main.navigation.data.Screen
import fragment.PersistentFragment
import menu.MenuMapper
import mx.wimmx.att.R

abstract class ScreenNavigator(
        injector: ComponentCallbacks,
        val fragmentManager: FragmentManager,
        val listener: NavigationListener,
        val mapper: MenuMapper) {

    val toolbarArgs = Bundle().apply {
        putBoolean("SHOW_TOOLBAR", false)
    }

    var currentFragment: Fragment? = null

    abstract fun navigateTo(screen: Screen, args: Bundle?): Boolean

    /**
     * The match covers every Screen, so adding a constant fails to compile until it gets a menu
     * item here.
     */
    fun getMenuItemId(screen: Screen): Int = when (screen) {
        Screen.HOME -> MenuItems.HOME_ITEM.itemId
        Screen.SHOP -> MenuItems.SHOPPING_CART_ITEM.itemId
        Screen.REWARDS -> MenuItems.REWARDS_ITEM.itemId
        Screen.HELP -> MenuItems.HELP_ITEM.itemId
    }

    /**
     * Persistent fragments are skipped; the last shown fragment in the manager's list (the latest
     * added) counts as top, or null if none.
     */
    fun getTopFragmentTag() = fragmentManager.fragments
            .filter { it !is PersistentFragment }
            .lastOrNull { it.isVisible }?.tag

    fun isScreenTag(tag: String?) = Screen.values().any { it.tag == tag }

    fun showFragment(fragment: Fragment, tag: String): Boolean {
        // A request for the current tag does nothing and returns false.
        if (currentFragment?.tag == tag) {
            return false
        }
        currentFragment?.let {
            if (it.isAdded) {
                it.userVisibleHint = false
                it.setMenuVisibility(false)
            }
        }
        with(fragmentManager.beginTransaction()) {
            if (fragmentManager.findFragmentByTag(tag) == null) {
                add(R.id.root_container, fragment, tag)
            }
            // This list is the committed state, so a fragment added just above is not in it and
            // stays shown by its add.
            fragmentManager.fragments.forEach {
                if (it.tag == tag)
                    show(it)
                else
                    hide(it)
            }
            // Once state is saved, plain commit throws; this call goes through, but the change may
            // be lost on restore.
            if (fragmentManager.isStateSaved) {
                commitAllowingStateLoss()
            } else {
                commit()
            }
        }
        // Commit runs later, so a newly created fragment is not yet added and skips these hints; a
        // reused one gets them.
        if (fragment.isAdded) {
            fragment.userVisibleHint = true
            fragment.setMenuVisibility(true)
        }
        currentFragment = fragment
        UiUtils.startUiAnimation()
        return true
    }
}
