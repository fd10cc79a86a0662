package com.alsabex.selfcare.ui.esim

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.selfcare.esimState
import java.util.concurrent.TimeUnit

/**
 * QR install (after log-in): the install host's QR tab draws the order's activation code as a QR image that reads back as
 * the code; Continue reports the eSIM installed by QR code and, 4 s later, the host hands over to the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class EsimQrInstallTest : StartedTest() {
    @Test
    fun theQrTabDrawsTheOrdersCodeAndReportsItInstalled() {
        StandInStart.logIn() // the hand-over to the home screen refreshes the user's profile
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:3000/esim-install-manual?orderRef=ORD-5"))
        val host = Robolectric.buildActivity(ESimInstallActivity::class.java, intent).setup().get()
        val qr = waitFor {
            host.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
                ?.childFragmentManager?.fragments?.firstOrNull { it is EsimQRInstallFragment && it.isResumed } as? EsimQRInstallFragment
        }
        val image = waitFor { (qr.binding.imageView.drawable as? BitmapDrawable)?.bitmap }
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels))))
        assertEquals(server.esimState().esims["ORD-5"]!!.activationCode, read.text)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's debounce
        qr.binding.button.performClick()
        val attempt = waitFor { server.esimState().attempts["ORD-5"]?.firstOrNull() }
        assertEquals("INSTALLED", attempt["status"])
        assertEquals("QR_CODE", attempt["installationMode"])
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(host.isFinishing)
    }
}
