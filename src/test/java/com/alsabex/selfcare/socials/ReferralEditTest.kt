package com.alsabex.selfcare.socials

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
import stubs.selfcare.account
import stubs.selfcare.login

/**
 * The referral code editor after log-in (the host's `referral_edit` action): an empty code can't be applied;
 * the fixed prefix and the typed part are saved on the server as the user's code, and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralEditTest : StartedTest() {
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
}
