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
import com.alsabex.selfcare.v2.quiltV2.viewmodel.QuiltIdleState
import org.robolectric.shadows.ShadowLooper
import ui.state.RewardStateSuccess
import java.net.URL
import java.util.concurrent.TimeUnit
import harness.StartedTest
import harness.descendants
import harness.StandInStart.waitFor

/**
 * The product sheet against the stand-in subscription service: buying a subscribe-type product
 * creates one order for its id, requests its payment, and polls the transaction until the payment
 * page is paid, which ends the purchase in QuiltIdleState.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPurchaseSheetTest : StartedTest() {
    @Test
    fun buyingASubscribeProductPaysItsOrder() {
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

        // the gateway's payment page is opened and paid; the status checks (every 5 s) then see SUCCESS
        val tx = waitFor { server.state { QuiltState() }.transactions.values.firstOrNull() }
        URL("http://${server.hostName}:${server.port}/pay/${tx.id}").readText()
        val done = waitFor {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            (sheet.productViewModel().state.value as? RewardStateSuccess)?.value
        }
        assertEquals(QuiltIdleState, done)
        assertEquals("COMPLETED", orders.values.single().state)
    }
}
