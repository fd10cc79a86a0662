/*
 * Pairs each main section with a fragment name used as its tag.
 */
package com.alsabex.selfcare.v2.main.navigation.data

enum class Screen(val tag: String) { HOME("DashboardPagerFragment"), SHOP("ShopFragment"),
    REWARDS("MyBenefitPagerFragment"), HELP("IntlHelpFragment");
}
