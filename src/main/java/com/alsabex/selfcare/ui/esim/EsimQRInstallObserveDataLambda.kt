/*
 * Reacts to each eSIM details response on the QR install screen, and a null response does nothing.
 * On success with an activation code, the code is drawn as a 620 by 620 QR bitmap, stored in
 * qrBitmap and shown in imageView, and the progress bar is hidden. Success without a code changes
 * nothing, so the progress bar stays visible. On failure the progress bar is hidden. If a failure
 * object is present, any earlier alert dialog is dropped and replaced by a new CommonDialog whose
 * positive button only dismisses it.
 */
package com.alsabex.selfcare.ui.esim

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.network.esim.EsimDetailsResponse
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class  EsimQRInstallObserveDataLambda(private val fragment: EsimQRInstallFragment): (EsimDetailsResponse?) -> Unit{


    override fun invoke(response: EsimDetailsResponse?) {
        fragment.apply {
            response?.let{
                if(it.success){
                    it.result?.activationCode?.let{ activationCode->
                        // Encode the activation code as a 620x620 QR code; an encoding failure leaves no bitmap
                        val bitMatrix = try {
                            QRCodeWriter().encode(activationCode, BarcodeFormat.QR_CODE, 620, 620)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        // When encoding failed, qrCode is null, so the image view is cleared and
                        // the progress bar is still hidden.
                        val qrCode: Bitmap? = bitMatrix?.let { matrix ->
                            val bitmap = Bitmap.createBitmap(620, 620, Bitmap.Config.ARGB_8888)
                            // This makes one setPixel call per cell, 620 × 620 = 384,400 calls in
                            // total. Each true module is drawn black and each false one white.
                            for (x in 0 until 620) {
                                for (y in 0 until 620) {
                                    bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                                }
                            }
                            bitmap
                        }
                        fragment.qrBitmap = qrCode
                        fragment.binding.imageView.setImageBitmap(fragment.qrBitmap)
                        fragment.binding.progressBar.visibility = View.GONE
                    }
                }else{
                    fragment.binding.progressBar.visibility = View.GONE
                    it.failure?.let { failure ->
                        val title = "one_click_installation_failed".getLocalizedString()
                        // When errorCode is null, the generic failure message is used instead.
                        val subtitle = failure.errorCode?.getLocalizedString()
                            ?: "one_click_installation_failed_message".getLocalizedString()
                        val positiveButtonText = "ok".getLocalizedString()
                        fragment.alertDialog?.let { dialog ->
                            if(dialog.isAdded){
                                dialog.dismissAllowingStateLoss()
                            }
                            // The reference is cleared even when the old dialog was never added,
                            // so an earlier dialog is never reused.
                            fragment.alertDialog = null
                        }
                        // No new dialog is shown when fragmentManager is null or the fragment is
                        // no longer added.
                        fragment.fragmentManager?.apply{
                            if(fragment.isAdded){
                                fragment.alertDialog = CommonDialog.create(
                                    EsimQRInstallDialogParamsLambda(title, subtitle, positiveButtonText))
                                fragment.alertDialog?.positiveListener = CommonDialogDismissListener(fragment.alertDialog!!,1)
                                fragment.alertDialog?.show(this, CommonDialog.TAG)
                            }
                        }

                    }
                }
            }
        }
    }
}
