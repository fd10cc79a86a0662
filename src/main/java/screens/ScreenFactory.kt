/*
 * Turns numeric screen ids into fragments through the static SCREENS table, which every instance
 * shares. entryFor and tagFor only read that table. createFragment also builds the named class
 * through the injected FragmentFactory and layers its arguments: the entry's defaults, then the
 * caller's bundle, then item_id copied under itemKey. Several ids name one class and tag, and 8888
 * and 8889 differ only in 8889's default page id.
 */
package screens

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import menu.MenuMapper

/**
 * The app's screen-id → fragment factory: each numeric screen id that the app opens (the callers of
 * `FragmentNavigator.createFragment`, `deeplink.DeeplinkRouter`) names the fragment that shows it and
 * the tag it is added under (the tags DeeplinkRouter looks for). Fragments are made by class name,
 * the way the fragment manager makes them on restore, so a screen whose class is absent gives null.
 */
class ScreenFactory(private val fragmentFactory: FragmentFactory = FragmentFactory()) : MenuMapper {

    /** [itemKey]: the argument the screen reads the help menu's tapped item id (`item_id`) under. */
    class Entry(val className: String, val tag: String, val args: Bundle? = null, val itemKey: String? = null)

    /**
     * Null for an id missing from SCREENS; the entry returned is the shared one, not a copy.
     */
    fun entryFor(id: Int): Entry? = SCREENS[id]

    /**
     * Same lookup keeping only the tag, so ids sharing a screen, such as 5001 and 14005, give one
     * tag.
     */
    fun tagFor(id: Int): String? = SCREENS[id]?.tag

    /**
     * A null fragment gives false, since is never matches null.
     */
    fun isDialog(fragment: Fragment?) = fragment is DialogFragment

    /** A new fragment for [id] with [args] over the screen's own defaults, or null for an unknown id. */
    fun createFragment(id: Int, args: Bundle?): Fragment? {
        val entry = SCREENS[id] ?: return null
        val fragment = try {
            // Loads the class by its binary name with this class's loader;
            // FragmentFactory.instantiate throws Fragment.InstantiationException when the class is
            // absent or has no public no-argument constructor.
            fragmentFactory.instantiate(javaClass.classLoader!!, entry.className)
        } catch (e: Fragment.InstantiationException) {
            return null
        }
        // A fresh bundle, so an entry's default args, shared by every call, are copied rather than
        // filled with the caller's keys.
        val arguments = Bundle()
        entry.args?.let { arguments.putAll(it) }
        // The caller's keys go in after the defaults and win on a clash: 8889 given its own
        // x-quilt-page-id opens that page, not redemption-detail.
        args?.let { arguments.putAll(it) }
        // For 2054 called with item_id 42, category_id becomes 42 beside the copied item_id; an
        // entry without itemKey, or args without item_id, skips this, and a non-long item_id reads
        // as 0.
        if (entry.itemKey != null && args?.containsKey("item_id") == true) arguments.putLong(entry.itemKey, args.getLong("item_id"))
        fragment.arguments = arguments
        return fragment
    }

    companion object {
        private const val PKG = "com.alsabex.selfcare"

        /**
         * A new default-argument bundle on each call, holding one quilt page id under
         * x-quilt-page-id.
         */
        private fun page(id: String) = Bundle().apply { putString("x-quilt-page-id", id) }

        /**
         * Ids must stay unique, because a repeated key in mapOf keeps only its last entry; the
         * escaped dollar writes a nested class's binary name, the form the class loader expects.
         */
        val SCREENS: Map<Int, Entry> = mapOf(
            1004 to Entry("$PKG.ui.bills.IntlBillFragment", "IntlBillFragment"),
            1007 to Entry("$PKG.v2.settings.view.IntlSettingsFragment", "IntlSettingsFragment"),
            1016 to Entry("$PKG.ui.profile.IntlProfileFragment", "IntlProfileFragment"),
            1019 to Entry("$PKG.v2.dashboard.reward.RewardFragment2", "PromoRewardsFragment"),
            2002 to Entry("$PKG.ui.notification.NotificationPagerFragment", "NotificationFragment2"),
            2007 to Entry("$PKG.v2.usagelogs.view.UsageLogsConfirmationFragment", "UsageLogsConfirmationFragment"),
            2011 to Entry("$PKG.v2.faq.view.CategoriesFragment", "CategoriesFragmentV2"),
            2027 to Entry("$PKG.ui.bills.IntlBillHistoryFragment", "IntlBillHistoryFragment"),
            2053 to Entry("$PKG.ui.fragment.SupportSearchFragment", "SupportSearchFragment"),
            2054 to Entry("$PKG.v2.faq.view.SectionsFragment", "SectionsFragment", itemKey = "category_id"),
            2056 to Entry("$PKG.v2.faq.view.ArticleHtmlFragment", "ArticleHtmlFragment", itemKey = "article_id"),
            3002 to Entry("$PKG.ui.fragment.AboutFragment", "AboutFrag"),
            3022 to Entry("$PKG.ui.fragment.SoftwareLicenseFragment", "AboutSoftwareLicenseFragment"),
            3201 to Entry("$PKG.v2.quiltV2.view.PlanUsageBottomSheetFragment", "PlanUsageBottomSheetFragment"),
            5003 to Entry("$PKG.v2.settings.view.RoamingCountriesFragment", "RoamingCountriesFragment"),
            5004 to Entry("$PKG.v2.settings.view.RoamingRatesFragment", "RoamingRatesFragment"),
            5001 to Entry("$PKG.ui.fragment.OfflineRoamingPartnerFragment", "OfflineRoamingPartnerFragment"),
            8888 to Entry("$PKG.v2.quiltV2.view.BaseQuiltFragment\$QuiltPageFragment", "BaseQuiltFrag"),
            8889 to Entry("$PKG.v2.quiltV2.view.BaseQuiltFragment\$QuiltPageFragment", "BaseQuiltFrag", page("redemption-detail")),
            13002 to Entry("$PKG.v2.faq.view.SendEmailTicketFragment", "SendEmailTicketFragment"),
            14001 to Entry("$PKG.ui.fragment.OfflineNetworkHelpFragment", "OfflineNetworkHelpFragment"),
            14002 to Entry("$PKG.ui.fragment.OfflineRoamingMenuFragment", "OfflineRoamingMenuFragment"),
            14003 to Entry("$PKG.ui.fragment.OfflineNetworkHelpFragment2", "OfflineNetworkHelpFragment2"),
            14004 to Entry("$PKG.ui.fragment.OfflineRoamingRatesFragment", "OfflineRoamingRatesFragment"),
            14005 to Entry("$PKG.ui.fragment.OfflineRoamingPartnerFragment", "OfflineRoamingPartnerFragment"),
            14006 to Entry("$PKG.v2.settings.view.RoamingCountriesFragment", "RoamingCountriesFragment"),
            18002 to Entry("$PKG.v2.login.WebSignUpFragment", "WebSignUpFragment"),
            20001 to Entry("$PKG.v2.faq.view.ContactUsFragment", "ContactUsFragment"),
            20002 to Entry("$PKG.v2.faq.view.CategoriesFragment", "CategoriesFragmentV2"),
            30003 to Entry("$PKG.v2.usagelogs.view.UsageLogsFragment", "UsageLogsFragment"),
            130001 to Entry("$PKG.ui.namingline.EditLineNameFragment", "EditNumberNameTag"),
            130002 to Entry("$PKG.ui.namingline.MyLineFragment", "MyNumberFragmentTag"),
        )
    }
}
