package com.alsabex.selfcare.socials

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.api.model.common.Action
import com.alsabex.quilt.repo.QuiltApi
import com.alsabex.selfcare.socials.edit.ReferralEditBottomSheetDialog
import com.google.gson.Gson
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.selfcare.account
import stubs.selfcare.login
import ui.state.ErrorEvent

/**
 * Referrals after log-in: the referral page's edit row (`referral_edit`) opens the code editor, where an empty code
 * can't be applied; the fixed prefix and the typed part are saved on the server, and the page, reloaded on the
 * success, shows the saved code. The share sheet (`referral_share`)'s "more" shares the text with the code through
 * the system chooser; a refused load of its options is posted as the error state.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralTest : StartedTest() {
    @Test
    fun anEmptyCodeCannotBeAppliedAndATypedOneIsSavedAndShownOnThePage() {
        val main = StandInStart.loggedInMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("DashboardPagerFragment")?.takeIf { it.isVisible } }
        main.handleAction(Action("quilt_nav", Action.Data(quiltNav = Action.QuiltNav("referral", hashMapOf()))), null)
        val page = waitFor { main.supportFragmentManager.findFragmentByTag("BaseQuiltFrag")?.view }
        fun row(title: String) = waitFor { page.descendants(TextView::class.java).firstOrNull { it.text.toString() == title } }
        val user = server.login.accounts.getValue("ana@example.com").userId
        row("My code: ${waitFor { server.account.referralCodes[user] }}").performClick()
        val sheet = waitFor {
            (main.supportFragmentManager.findFragmentByTag("BtmSheetReferralEditFrag") as? ReferralEditBottomSheetDialog)
                ?.takeIf { it.view != null }
        }
        assertFalse(sheet.binding.applyButton.isEnabled)
        sheet.binding.promoCodeInput.setText("SUN ")
        sheet.binding.applyButton.performClick()
        assertEquals("ANA-SUN", waitFor { server.account.referralCodes[user]?.takeIf { it == "ANA-SUN" } })
        row("My code: ANA-SUN") // only a saved code reloads the page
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

    @Test
    fun aRefusedLoadOfTheShareOptionsPostsTheError() {
        // A 403: any other failure the sheet's request tries again, every second.
        val refusing = MockWebServer().apply { enqueue(MockResponse().setResponseCode(403)); start() }
        try {
            val api = Retrofit.Builder().baseUrl(refusing.url("/")).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(QuiltApi::class.java)
            val viewModel = ReferralSheetViewModel(ReferralRepo(api))
            viewModel.onAction(LoadReferralOptions)
            assertEquals(403, (waitFor { viewModel.state.value as? ErrorEvent }.error as HttpException).code())
        } finally {
            refusing.shutdown()
        }
    }
}
