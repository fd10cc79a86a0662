package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import android.widget.TextView
import com.alsabex.api.model.shop.FulFillmentChannel
import com.alsabex.api.model.shop.Product
import com.alsabex.api.model.shop.ProductOrderPreviewResponse
import com.alsabex.selfcare.ui.shop.ShopFragment
import com.alsabex.selfcare.v2.dashboard.promocode.PromoRewardsMultiSelectActivity
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.main.MainActivity
import com.alsabex.selfcare.v2.quiltV2.viewmodel.ProductBottomSheetViewModel.PromoType
import com.google.android.material.button.MaterialButton
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.selfcare.QuiltState
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.TimeUnit

/**
 * Buying an add-on from the shop page: its row opens the product sheet; Buy agrees to the product's terms,
 * places one order for the product (to start on the later date picked) and requests its payment; while the payment is processing the status is polled (every 5 s), and once the
 * server has charged it to the card on file the sheet closes on the success dialog, and the shop lists the user's add-on. Promo codes typed in the sheet are
 * priced by the server's order preview: an unknown one is flagged, a known one is listed as applied and its
 * discount priced in the breakdown. The user's
 * own add-on's sheet unsubscribes it. Its "view all" opens the promo picker on the user's rewards.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPurchaseSheetTest : StartedTest() {
    @Test
    fun buyingAnAddOnPaysItsOrderAndShowsTheResult() {
        val main = StandInStart.loggedInMain()
        val sheet = openSheet(main)
        // Start later picks the later start date, which the single order below must then carry as
        // 30-12-2026.
        sheet.binding.btnStartLater.performClick()
        // waitFor keeps polling until btnBuy holds a MaterialButton that is both shown and
        // enabled, so the tap never lands on a button that is still disabled.
        waitFor { sheet.binding.btnBuy.descendants(MaterialButton::class.java).firstOrNull { it.isShown && it.isEnabled } }
            .performClick()

        val quilt = server.state { QuiltState() }
        // The order and consent are checked as soon as the processing dialog shows, so both must
        // already be written before the payment completes.
        val processing = waitFor { dialogs(main).firstOrNull { it.title == "Processing payment" } }
        // Exactly one order is expected; a second order, or a different sku or start date, changes
        // the list and fails the assertion.
        assertEquals(listOf("addon-5gb" to "30-12-2026"), quilt.orders.values.map { it.sku to it.startDate })
        assertEquals(listOf("addon-5gb" to "CHECKBOX"), quilt.consents.map { it.productId to it.method })
        val done = waitFor {
            // Each poll moves the main looper on by one second, so the 5 s status poll comes due
            // within the test instead of never running under the paused looper.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            dialogs(main).firstOrNull { it.title == "Done!" }
        }
        assertEquals("Your add-on is now active.", done.arguments?.getCharSequence("common-dialog-message"))
        // The expression is false only when neither the processing dialog nor the sheet is still
        // added, so both must have closed.
        assertEquals(false, processing.isAdded || sheet.isAdded)
        assertEquals("COMPLETED", quilt.orders.values.single().state)
        // Reopening the sheet by the row My Data 5GB shows that the shop now lists the user's
        // add-on; openSheet waits for that exact row text.
        openSheet(main, "My Data 5GB")
    }

    @Test
    fun unsubscribingCancelsTheUsersAddOn() {
        val quilt = server.state { QuiltState() }
        // Seeds an ACTIVE subscription to addon-5gb before log-in, so the shop shows the user's
        // own add-on row and its sheet opens in the unsubscribe form.
        quilt.subscriptions["S-data"] = QuiltState.Subscription("S-data", "addon-5gb", "ACTIVE", true)
        val main = StandInStart.loggedInMain()
        val sheet = openSheet(main, "My Data 5GB")
        // The same button slot that buys on a new add-on is the one tapped here to unsubscribe.
        waitFor { sheet.binding.btnBuy.descendants(MaterialButton::class.java).firstOrNull { it.isShown && it.isEnabled } }
            .performClick()

        val done = waitFor { dialogs(main).firstOrNull { it.title == "Done!" } }
        assertEquals("Your add-on was cancelled.", done.arguments?.getCharSequence("common-dialog-message"))
        assertEquals("CANCELLED", quilt.subscriptions.getValue("S-data").status)
    }

    @Test
    fun anUnknownPromoCodeIsFlaggedAndAKnownOneApplies() {
        val sheet = openSheet(StandInStart.loggedInMain())
        // Types the code and taps add; the outcome comes from the server's order preview, so each
        // check after a call has to wait.
        fun add(code: String) {
            sheet.binding.etPromoCode.setText(code)
            sheet.binding.btnAddPromo.performClick()
        }
        add("BOGUS")
        waitFor { sheet.binding.tvPromoError.takeIf { it.visibility == View.VISIBLE } }
        add("SAVE10")
        // Applying SAVE10 must both show it as the applied code and hide the error left by BOGUS.
        waitFor { sheet.binding.tvPromoCode.takeIf { it.text == "SAVE10" && sheet.binding.tvPromoError.visibility == View.GONE } }
        // The expected price is built with the view model's own formatPrice, so the check follows
        // the sheet's formatting rather than a fixed string; 89.0 is the total the server's
        // preview gives with SAVE10.
        waitFor { sheet.binding.tvPrice.takeIf { it.text.endsWith(sheet.viewModel.formatPrice(89.0)) } }
        // With SAVE10 applied, the breakdown's discount list is expected to hold two rows.
        assertEquals(2, sheet.binding.discountView.discountAdapter.itemCount)
    }

    @Test
    fun aSecondKnownPromoCodeKeepsTheFirstOneAppliedAsEntered() {
        val quilt = server.state { QuiltState() }
        // SAVE5 becomes a known code worth 5.0 for this test only; the finally removes it again
        // whether or not the test passes.
        quilt.promoCodes["SAVE5"] = 5.0
        try {
            val sheet = openSheet(StandInStart.loggedInMain())
            for (code in listOf("SAVE10", "SAVE5")) {
                sheet.binding.etPromoCode.setText(code)
                sheet.binding.btnAddPromo.performClick()
                // Waits until promoList holds an entry with the code just added, so the second
                // code is typed only after the first has been applied.
                waitFor { sheet.viewModel.promoList.value?.takeIf { list -> list.any { it.second == code } } }
            }
            // Both codes stay, in entry order and tagged Manual as typed in the sheet: adding
            // SAVE5 does not replace SAVE10.
            assertEquals(listOf(PromoType.Manual to "SAVE10", PromoType.Manual to "SAVE5"), sheet.viewModel.promoList.value)
            assertEquals(View.GONE, sheet.binding.tvPromoError.visibility)
        } finally {
            quilt.promoCodes.remove("SAVE5")
        }
    }

    @Test
    fun viewAllOpensThePromoPickerOnTheUsersRewards() {
        val main = StandInStart.loggedInMain()
        val sheet = openSheet(main)
        // Robolectric records started activities without launching them, so the picker is built
        // here from the intent the main screen passed to startActivityForResult.
        waitFor { sheet.binding.tvPromoCodeViewAll.takeIf { it.isEnabled } }.performClick()
        val picker = org.robolectric.Robolectric.buildActivity(PromoRewardsMultiSelectActivity::class.java,
            org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        waitFor { picker.window.decorView.descendants(TextView::class.java).firstOrNull { it.isShown && it.text == "Birthday data" } }
    }

    @Test
    fun anOrderPreviewItemWithItsProductSerializes() {
        val item = ProductOrderPreviewResponse.Item("addon-5gb", "Data 5GB", null, null, null, Product(FulFillmentChannel("digital"), "data", "Data 5GB"))
        // The item, with its nested Product, is written through ObjectOutputStream; this fails if
        // any part of it is not Serializable.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(item) }.toByteArray()
        // The read-back copy must equal the original under equals, so the round trip has to keep
        // every field.
        assertEquals(item, ObjectInputStream(bytes.inputStream()).readObject())
    }

    /**
     * Creates the screen 3202, waits for a ShopFragment whose view has a TextView whose text is
     * exactly the row, taps it, and returns the ProductPopupFragment under the tag
     * ProductPurchaseBottomSheetDialog once its view exists. The row defaults to Data 5GB; the
     * user's own add-on shows as My Data 5GB.
     */
    private fun openSheet(main: MainActivity, row: String = "Data 5GB"): ProductPopupFragment {
        main.createFragment(3202, false, null)
        waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().firstOrNull()?.view
                ?.descendants(TextView::class.java)?.firstOrNull { it.text == row }
        }.performClick()
        return waitFor { (main.supportFragmentManager.findFragmentByTag("ProductPurchaseBottomSheetDialog") as? ProductPopupFragment)?.takeIf { it.view != null } }
    }

    /**
     * The title the dialog was created with, read from its arguments; null when it has no
     * arguments or no title.
     */
    private val CommonDialog.title get() = arguments?.getString("common-dialog-title")

    /**
     * Only CommonDialog fragments still added count, so a popup that was removed is never matched
     * by title.
     */
    private fun dialogs(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().filter { it.isAdded }
}
