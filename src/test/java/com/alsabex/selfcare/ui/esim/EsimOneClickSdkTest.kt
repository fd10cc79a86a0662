package com.alsabex.selfcare.ui.esim

import android.content.Intent
import android.net.Uri
import app.esim.BenefitPagerFragment
import com.alsabex.selfcare.ui.esim.viewmodel.ActivationCodeCallback
import data.ActivationRequest2
import profile.ProfileStatusItem
import profile.ProfileStatusRequest
import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.euicc.StandInEuicc
import com.alsabex.localization.utility.getLocalizedString
import stubs.esim.EsimSdkServer
import stubs.selfcare.esimState

/**
 * The one-click page of the install host, on the view model and eSIM manager the app builds: the carrier
 * token signed and the SDK logged in, the order's profile state asked for and its activation code prepared,
 * all on the SDK's bearer, and the code downloaded onto the device's eUICC, whose result comes back by
 * broadcast, and the install reported; an activation or profile-state call refused after the session ended logs in again and is sent once more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInEuicc::class])
class EsimOneClickSdkTest : StartedTest() {
    @Test
    fun oneClickDownloadsTheOrdersCodeAndLogsInAgainOnceASessionEnded() {
        val sdk = EsimSdkServer().start()
        StandInEuicc.downloaded.clear()
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:3000/esim-install-oneclick?orderRef=ORD-7"))
            val host = Robolectric.buildActivity(ESimInstallActivity::class.java, intent).setup().get()
            val page = waitFor {
                host.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                    ?.firstOrNull() as? EsimOneClickInstallFragment
            }
            val iccid = waitFor { server.esimState().esims["ORD-7"]?.iccid }
            val code = waitFor { page.viewModel.statusLiveData.value?.label }
            assertEquals(sdk.codes[iccid], code)
            assertEquals(1, sdk.logins.get())
            assertEquals(code, waitFor { StandInEuicc.downloaded.firstOrNull() })
            val installed = "one_click_installation_success".getLocalizedString()
            waitFor { page.messageView.text.toString().takeIf { it == installed } }
            // the install is reported, so the dashboard offers it no more
            val reported = waitFor { server.esimState().attempts["ORD-7"]?.lastOrNull() }
            assertEquals(listOf("INSTALLED", "ONE_CLICK"), listOf(reported["status"], reported["installationMode"]))

            sdk.endSessions()
            page.viewModel.statusLiveData.value = null
            val request = page.viewModel.errorLiveData.value!!
            page.viewModel.lpaManager!!.prepareActivation(request, ActivationCodeCallback(request, page.viewModel), true)
            assertEquals(code, waitFor { page.viewModel.statusLiveData.value?.label })
            assertEquals(2, sdk.logins.get())

            // so does a profile-state check, here of another eSIM's, which goes on to that eSIM's code
            sdk.endSessions()
            val otherIccid = "8952000000000000001"
            val other = ActivationRequest2().also { it.iccid = otherIccid; it.customerId = request.customerId }
            val check = ProfileStatusRequest().also { it.customerId = other.customerId; it.items.add(ProfileStatusItem().also { item -> item.iccid = otherIccid }) }
            page.viewModel.lpaManager!!.fetchProfileStatus(check, BenefitPagerFragment(page.viewModel, other), true)
            assertEquals(waitFor { sdk.codes[otherIccid] }, waitFor { page.viewModel.statusLiveData.value?.label?.takeIf { it != code } })
            assertEquals(3, sdk.logins.get())
        } finally {
            sdk.shutdown()
        }
    }
}
