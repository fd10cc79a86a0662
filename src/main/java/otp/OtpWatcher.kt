/*
 * Mirrors each edit of the hidden OTP field into the OtpTextView, hides the dialog's subtitle and
 * footer, submits the code at full length, and marks boxes active.
 */
package otp

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alsabex.commonui.views.otppinview.OtpTextView
import com.alsabex.selfcare.v2.login.OTPDialogFragment
import com.alsabex.selfcare.v2.login.OtpDialogCallback
import logging.Forest

internal class OtpWatcher(otpTextView: OtpTextView?, view: OtpTextView?) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        val otp: CharSequence = sequence ?: return
        otpView!!.setOTP(otp)
        OtpTextView.updateLength(otpView!!, otp.length)
        val otpListener = otpView!!.otpListener
        if (otpListener != null) {
            // Any listener that is not an OtpDialogCallback makes this cast throw
            // ClassCastException.
            val fragment = (otpListener as OtpDialogCallback).fragment
            Forest.debug("OTP onInteractionListener")
            fragment.binding!!.subtitleText.visibility = View.INVISIBLE
            fragment.binding!!.footerText.visibility = View.INVISIBLE
            if (otp.length == otpView!!.length) {
                val otpString = otp.toString()
                Forest.debug("OTP Complete")
                OTPDialogFragment.submitOtp(fragment, otpString)
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        val boxes0 = otpView!!.boxes
        if(boxes0 == null) return
        val boxes = boxes0 as ArrayList<OtpBoxView?>
        for (j in boxes.indices) {
            // Boxes 0 through the text length turn active, and later boxes keep their state; with
            // 2 digits, boxes 0, 1 and 2 are set active.
            if (j <= (editable?.length?:0)) {
                // active state
                boxes[j]!!.setViewState(1)
            }
        }
    }

    private var otpView: OtpTextView? = null

    /**
     * Must stay below the otpView declaration, because Kotlin runs initializers in textual order
     * and a later null initializer would overwrite this.
     */
    init {
        this.otpView = otpTextView
    }
}
