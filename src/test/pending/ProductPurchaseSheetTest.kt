package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alsabex.api.model.shop.ProductPopup
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.keystore.StandInKeyStore
import stubs.selfcare.QuiltState
import stubs.selfcare.SelfcareServer

/**
 * The product sheet against the stand-in subscription service: buying a subscribe-type product
 * creates one order for its id. Pending: ProductPopupFragment and its view model are in the start's
 * compile cycle, and the Koin view-model module binds ProductBottomSheetViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPurchaseSheetTest {
    companion object {
        lateinit var server: SelfcareServer

        @JvmStatic
        @BeforeClass
        fun start() {
            StandInKeyStore.install()
            server = SelfcareServer().start()
            System.setProperty("selfcare.server", "http://${server.hostName}:${server.port}")
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.shutdown()
    }

    private fun <T> waitFor(done: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            done()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun View.buttons(): List<MaterialButton> = when (this) {
        is MaterialButton -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).buttons() }
        else -> emptyList()
    }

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
        val buy = waitFor { sheet.view?.let { sheet.binding.btnBuy.buttons().firstOrNull { it.isShown && it.isEnabled } } }

        buy.performClick()

        val orders = server.state { QuiltState() }.orders
        waitFor { orders.values.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("addon-5gb"), orders.values.map { it.sku })
    }
}
