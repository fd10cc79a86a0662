/*
 * Same as RefreshListenerOne: any result, whatever its key, triggers the fragment's onRefresh.
 */
package com.alsabex.selfcare.ui.shop

import android.os.Bundle

internal class RefreshListenerTwo(
    private val fragment: ShopFragment
) : Function2<String, Bundle, Unit>

{
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.onRefresh()
    }
}
