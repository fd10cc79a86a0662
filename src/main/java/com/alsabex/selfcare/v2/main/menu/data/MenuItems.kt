/*
 * Lists the five bottom-navigation entries, each with its position, menu id, icon, title key and
 * widget id. Order runs from 1 to 5 in declaration order, so it equals ordinal plus one.
 */
package com.alsabex.selfcare.v2.main.menu.data

import com.alsabex.selfcare.R

/**
 * titleId and widgetId hold strings, not resource ids.
 */
enum class MenuItems(val order: Int, val itemId: Int, val iconImage: Int, val titleId: String, val widgetId: String) {

    HOME_ITEM(
        order = 1,
        itemId = R.id.home_menu_item,
        iconImage = R.drawable.ic_home,
        titleId = "home_bottom_navigation_item",
        widgetId = "72d5ecf1-6155-46e6-8b58-5864cb5f308f"
    ),

    SHOPPING_CART_ITEM(
        order = 2,
        itemId = R.id.shopping_cart_menu_item,
        iconImage = R.drawable.ic_shop,
        titleId = "shop_bottom_navigation_item",
        widgetId = "72d5ecf1-6155-46e6-8b58-5864cb5f308f"
    ),

    /**
     * NONE_ITEM alone has -1 for an icon, an empty title and its own widget id; the other four
     * share one widget id.
     */
    NONE_ITEM(
        order = 3,
        itemId = R.id.none_menu_item,
        iconImage = -1,
        titleId = "",
        widgetId = "886268ec-158f-42c5-8ee8-c69ce9a879b5"
    ),

    REWARDS_ITEM(
        order = 4,
        itemId = R.id.rewards_menu_item,
        iconImage = R.drawable.ic_rewards,
        titleId = "rewards_navigation_item",
        widgetId = "72d5ecf1-6155-46e6-8b58-5864cb5f308f"
    ),

    HELP_ITEM(
        order = 5,
        itemId = R.id.help_menu_item,
        iconImage = R.drawable.ic_menu_help_bottom,
        titleId = "Help_Title",
        widgetId = "72d5ecf1-6155-46e6-8b58-5864cb5f308f"
    )
}
