/*
 * Empty object with no members, holding no state or behavior.
 */
package com.alsabex.selfcare.ui.shop

object ShopFragmentCompanion {
}
