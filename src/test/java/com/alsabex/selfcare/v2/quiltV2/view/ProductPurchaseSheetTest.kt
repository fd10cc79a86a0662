package com.alsabex.selfcare.v2.quiltV2.view

import androidx.fragment.app.FragmentActivity
import com.alsabex.api.model.shop.ProductPopup
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.QuiltState
import harness.StartedTest
import harness.descendants
import harness.StandInStart.waitFor

/**
 * The product sheet against the stand-in subscription service: buying a subscribe-type product
 * creates one order for its id.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPurchaseSheetTest : StartedTest() {
    @Test
    fun buyingASubscribeProductCreatesItsOrder() {
        val popup = Gson().fromJson(
            """{"title":"Data 5GB","button":{"buttonType":"subscribe","title":"Buy",
               "meta":{"productId":"addon-5gb","webViewUrl":"","purchaseType":"ADDON"}}}""",
            ProductPopup::class.java
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = ProductPopupFragment.newInstance(popup, "")
        sheet.show(activity.supportFragmentManager, "ProductPurchaseBottomSheetDialog")
        val buy = waitFor { sheet.view?.let { sheet.binding.btnBuy.descendants(MaterialButton::class.java).firstOrNull { it.isShown && it.isEnabled } } }

        buy.performClick()

        val orders = server.state { QuiltState() }.orders
        waitFor { orders.values.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("addon-5gb"), orders.values.map { it.sku })
    }
}
