package menu

import com.alsabex.selfcare.v2.main.menu.data.MenuItems
import com.alsabex.selfcare.v2.main.navigation.data.Screen

// The bottom bar's item, under the names MainActivity and BottomNav use.
typealias BottomNavItem = BottomMenu
typealias BottomMenuItem = BottomMenu

/** The tab a bottom-bar item opens; null for the empty slot under the centre button. */
val BottomMenu.screen: Screen?
    get() = when (itemId) {
        MenuItems.HOME_ITEM.itemId -> Screen.HOME
        MenuItems.SHOPPING_CART_ITEM.itemId -> Screen.SHOP
        MenuItems.REWARDS_ITEM.itemId -> Screen.REWARDS
        MenuItems.HELP_ITEM.itemId -> Screen.HELP
        else -> null
    }

/** Bar items in their menu order. */
class BottomNavItemComparator : Comparator<BottomMenu> {
    override fun compare(a: BottomMenu, b: BottomMenu) = a.order.compareTo(b.order)
}
