package navigation

import com.alsabex.selfcare.v2.main.menu.data.MenuItems

/** Menu entries in their order on the bar. */
class MenuItemsComparator : Comparator<MenuItems> {
    override fun compare(a: MenuItems, b: MenuItems) = a.order.compareTo(b.order)
}
