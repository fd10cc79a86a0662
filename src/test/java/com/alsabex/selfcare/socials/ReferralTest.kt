package com.alsabex.selfcare.socials

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.socials.edit.ReferralEditBottomSheetDialog
import com.google.gson.Gson
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.selfcare.account
import stubs.selfcare.login

/**
 * Referrals after log-in, through the host's actions: the share sheet's (`referral_share`) "more" shares the
 * text with the code through the system chooser; the code editor (`referral_edit`):
 * an empty code can't be applied; the fixed prefix and the typed part are saved on the server, and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralTest : StartedTest() {
    @Test
    fun anEmptyCodeCannotBeAppliedAndATypedOneIsSaved() {
        val main = StandInStart.loggedInMain()
        main.handleAction(Gson().fromJson("""{"type":"referral_edit","data":{"referral_edit":{"title":"Your code",
            "fixed_code":"ANA-","referral_code":"1234"}}}""", Action::class.java), null)
        val sheet = waitFor {
            (main.supportFragmentManager.findFragmentByTag("BtmSheetReferralEditFrag") as? ReferralEditBottomSheetDialog)
                ?.takeIf { it.view != null }
        }
        assertFalse(sheet.binding.applyButton.isEnabled)
        sheet.binding.promoCodeInput.setText("SUN ")
        sheet.binding.applyButton.performClick()
        val user = server.login.accounts.getValue("ana@example.com").userId
        assertEquals("ANA-SUN", waitFor { server.account.referralCodes[user] })
        waitFor { true.takeIf { main.supportFragmentManager.findFragmentByTag("BtmSheetReferralEditFrag") == null } }
    }

    @Test
    fun theShareSheetsMoreOptionSharesTheTextWithTheCodeThroughTheChooser() {
        val main = StandInStart.loggedInMain()
        main.handleAction(Gson().fromJson("""{"type":"referral_share","data":{"referral_share":{
            "referral_message":"Join me with %@","referral_code":"ANA-SUN"}}}""", Action::class.java), null)
        val options = waitFor {
            main.supportFragmentManager.findFragmentByTag("BtmSheetReferralFrag")?.view
                ?.findViewById<RecyclerView>(com.alsabex.commonui.android.R.id.rvSocials)?.takeIf { it.childCount > 0 }
        }
        options.getChildAt(options.childCount - 1).performClick() // "more", always last
        val chooser = waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        assertEquals("Join me with ANA-SUN", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
