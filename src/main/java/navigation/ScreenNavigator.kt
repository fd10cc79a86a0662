/*
 * Routes each Screen to one of the fragments built when the navigator is constructed, all of which
 * start from toolbarArgs supplied by the base navigator. For HOME and SHOP, incoming params are
 * merged into the fragment's existing bundle before showFragment displays it, and merge errors are
 * reported to Crashlytics instead of stopping navigation. Opening SHOP also sends an AppsFlyer
 * event carrying the user id when tracking is enabled.
 */
package navigation

import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.appsflyer.AppsFlyerLib
import com.alsabex.selfcare.help.IntlHelpFragment
import com.alsabex.selfcare.ui.benefits.BenefitPagerFragment
import com.alsabex.selfcare.ui.shop.ShopFragment
import com.alsabex.selfcare.v2.explore.view.ExploreFragment
import com.alsabex.selfcare.v2.main.navigation.data.Screen
import com.alsabex.selfcare.v2.quiltV2.view.DashboardPagerFragment
import app.crashreport.CrashlyticsInstance
import app.appsflyer.AppsFlyerListener
import app.analytics3.EventTracker
import menu.MenuMapper
import app.navigation.ScreenNavigator as BaseScreenNavigator
import app.navigation.NavigationListener
import app.feedback.util.AnalyticsTracker

class ScreenNavigator(
    injector: ComponentCallbacks,
    fragmentManager: FragmentManager,
    menuMapper: MenuMapper,
    listener: NavigationListener
): BaseScreenNavigator(injector, fragmentManager, listener, menuMapper) {

    val dashboardFragment: DashboardPagerFragment =
        DashboardPagerFragment().apply { arguments = toolbarArgs }

    /**
     * Unlike the dashboard and help fragments, the shop fragment always gets a non-null bundle,
     * falling back to an empty one when toolbarArgs is null.
     */
    val shopFragment: ShopFragment = ShopFragment().apply { arguments = toolbarArgs ?: Bundle() }

    /**
     * SHOW_TOOLBAR is written into the bundle toolbarArgs returns, not into a copy, and the !!
     * throws if toolbarArgs is null.
     */
    val rewardsFragment: BenefitPagerFragment =
        BenefitPagerFragment().apply { arguments = toolbarArgs!!.apply { putBoolean("SHOW_TOOLBAR", false) } }

    init {
        ExploreFragment().apply { arguments = toolbarArgs!! }
    }

    val helpFragment: IntlHelpFragment =
        IntlHelpFragment().apply { arguments = toolbarArgs }

    /**
     * Resolved through Koin only on first access to value, which happens on the first SHOP
     * navigation.
     */
    val userInfoLazy = org.koin.java.KoinJavaComponent.inject<EventTracker>(EventTracker::class.java)

    override fun navigateTo(screen: Screen, params: Bundle?): Boolean {
        when (screen) {

            Screen.HOME -> {

                with(dashboardFragment) {

                    if (params != null) {
                        try {
                            val current = this.params ?: Bundle.EMPTY
                            // Bundle.EMPTY is a shared constant, so it is replaced by a fresh
                            // Bundle before merging; putAll overwrites duplicate keys, e.g.
                            // current {a=1} plus params {a=2, b=3} gives {a=2, b=3}.
                            val newParams = if (current === Bundle.EMPTY) Bundle() else current
                            newParams.putAll(params)
                            this.params = newParams
                            onFragmentReady()
                        } catch (e: Exception) {
                            // The fragment is still shown even when the merge fails.
                            CrashlyticsInstance.getInstance().recordException(e)
                        }
                    }

                    return showFragment(this, screen.tag)
                }
            }

            Screen.SHOP -> {

                with(shopFragment) {
                    if (params != null) {
                        try {
                            // Same merge as HOME, applied to the fragment arguments;
                            // readTagArgument then runs on the merged bundle.
                            val newParams = if (arguments === Bundle.EMPTY) Bundle() else requireArguments()
                            newParams.putAll(params)
                            arguments = newParams
                            readTagArgument()
                        } catch (e: Exception) {
                            CrashlyticsInstance.getInstance().recordException(e)
                        }
                    }

                    // Built on every SHOP navigation, even when tracking is disabled.
                    val map = linkedMapOf<String, Any>("cxu_id" to userInfoLazy.value.credentialsPreferences.userId)
                    if (AnalyticsTracker.isEnabled) {
                        AppsFlyerLib.getInstance().logEvent(AnalyticsTracker.context, "viewed_shop_page", map, AppsFlyerListener(1))
                    }
                    return showFragment(this, screen.tag)
                }
            }

            Screen.REWARDS -> {
                return showFragment(rewardsFragment, screen.tag)
            }

            Screen.HELP -> {
                return showFragment(helpFragment, screen.tag)
            }
        }
    }

    companion object {
        /** The log-in screen (LoginRegistrationActivity), with [extras] when given. */
        fun createLoginIntent(context: Context, extras: Bundle?): Intent =
            Intent().setClassName(context, "com.alsabex.selfcare.v2.login.LoginRegistrationActivity")
                .apply { extras?.let { putExtras(it) } }
    }
}
