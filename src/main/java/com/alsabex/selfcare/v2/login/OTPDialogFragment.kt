/*
 * Shows a full-screen, non-cancelable dialog where the user types a six-character one-time code
 * sent to their email. It is driven by a login view model shared with the host activity.
 * onCreateView builds the view binding by hand. onViewCreated observes the view model's load
 * state, timeout seconds and loading flag, then bindData sets texts and click handlers. A code
 * reaches the view model through submitOtp, from the submit button or the companion function. Each
 * positive timeout restarts one countdown that hides the resend button, and the countdown is
 * cancelled on dismiss and in onDestroy.
 */
package com.alsabex.selfcare.v2.login

import com.google.android.material.color.MaterialColors
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.alsabex.commonui.views.otppinview.OtpTextView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.UiUtils
import app.databinding.OtpScreenBinding
import extensions.click
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.NavTracker
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.snackbar.Snackbar
import ui.state.ErrorState
import ui.state.RefreshingState
import ui.state.SuccessState
import error.mapServiceError

class OTPDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity, with the activity passed as a parameter, so values such as
     * email and pendingOtp are shared with other screens of that activity.
     */
    private val loginVm: LoginFlowViewModel by sharedViewModel {
        parametersOf(activity)
    }

    /**
     * Set in onCreateView, and every later access uses !!, so observers and click handlers must
     * only run while the view exists.
     */
    internal var binding: OtpScreenBinding? = null

    /**
     * Holds the latest timeout from the view model, or the tracker default when it emits null;
     * startResendTimer turns it into milliseconds.
     */
    private var timeoutSeconds = 0L // Timeout duration in seconds
    /**
     * Only one countdown runs at a time, because startResendTimer cancels the old one before
     * replacing it.
     */
    internal var resendTimer: CountDownTimer? = null
    /**
     * bindData resets this to false. While it is true, the resend button resets the login flow
     * instead of requesting another code.
     */
    internal var resendPending = false
    /**
     * Keeps the resend handler from adding more than one navigationEvent observer per view.
     */
    private var resendObserved = false

    private val tracker = NavTracker()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the layout's own card show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Back presses and outside taps cannot close the dialog, so only the cancel button or the
        // loading observer dismisses it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_otp_v2, container, false)

        // Fails on the first missing view, in layout order
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Each lookup throws with the resource name of the first missing view. The card and
        // guidelines are looked up only to check that they are present.
        val bResend = requireChild<Button>(R.id.bResend)
        val bToastOtp = requireChild<Button>(R.id.bToastOtp)
        val btnBack = requireChild<Button>(R.id.btnBack)
        val btnMagicLogin = requireChild<Button>(R.id.btnMagicLogin)
        requireChild<CardView>(R.id.cardOtp)
        val etOtp = requireChild<OtpTextView>(R.id.etOtp)
        requireChild<Guideline>(R.id.guideEnd)
        requireChild<Guideline>(R.id.guideStart)
        val layoutProgress = requireChild<RelativeLayout>(R.id.layoutProgress)
        // The layout root must be a CoordinatorLayout, or this cast throws.
        val root = view as CoordinatorLayout
        val tVHello = requireChild<TextView>(R.id.tVHello)
        val tvFootErrorMessage = requireChild<TextView>(R.id.tvFootErrorMessage)
        val tvHeadErrorMessage = requireChild<TextView>(R.id.tvHeadErrorMessage)
        val tvMessage = requireChild<TextView>(R.id.tvMessage)
        val tvRetry = requireChild<TextView>(R.id.tvRetry)

        // The arguments are positional, so their order must follow the binding's constructor
        // parameters.
        binding = OtpScreenBinding(
            root, btnBack, btnMagicLogin, bResend, bToastOtp, etOtp, layoutProgress,
            tvFootErrorMessage, tvMessage, tvHeadErrorMessage, tvRetry, tVHello
        )
        return root
    }

    override fun onDestroy() {
        // Stops the countdown so it cannot keep ticking after the fragment is destroyed.
        resendTimer?.cancel()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Sizing is applied in onStart, once the dialog's window exists, and makes the dialog fill
        // the screen.
        dialog?.window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress overlay is visible only during RefreshingState and hidden for every other
        // state.
        loginVm.loadState.observe(viewLifecycleOwner) { loadState ->
            binding!!.containerLayout.visibility =
                if (loadState is RefreshingState) View.VISIBLE else View.GONE
            if (loadState is ErrorState) {
                // The error is mapped with code -1, and its title and message keys are shown in
                // the header and footer.
                val errorResponse = mapServiceError(-1, loadState.error).resolveBackendError()
                binding!!.subtitleText.apply {
                    text = getLocalizedString(errorResponse.title)
                    visibility = View.VISIBLE
                }
                binding!!.footerText.apply {
                    text = getLocalizedString(errorResponse.message)
                    visibility = View.VISIBLE

                }
            } else if (loadState is SuccessState) {
                // The success value picks the snackbar text. For RewardListState, the "%@"
                // placeholder is replaced with the email string.
                when (loadState.value) {
                    is RewardListState -> {
                        Snackbar.make(
                            view,
                            getLocalizedString("new_otp_sent_message").replace(
                                "%@",
                                loginVm.email.toString()
                            ),
                            Snackbar.LENGTH_LONG
                        )
                            .apply {
                                // Tints the snackbar background with the theme's colorPrimary,
                                // resolved from the fragment view.
                                val color = ColorStateList.valueOf(
                                    MaterialColors.getColor(
                                        view,
                                        R.attr.colorPrimary
                                    )
                                )
                                this.view.backgroundTintList = color
                            }
                            .show()
                    }
                    is PastRewardListState -> {
                        Snackbar.make(view, getLocalizedString("lbl_new_otp_sent"), Snackbar.LENGTH_LONG)
                            .apply {
                                val color = ColorStateList.valueOf(
                                    MaterialColors.getColor(
                                        view,
                                        R.attr.colorPrimary
                                    )
                                )
                                this.view.backgroundTintList = color
                            }
                            .show()
                    }
                }
            }
        }

        // Resets the flag so a recreated view registers navigationEvent again for its new
        // lifecycle owner.
        resendObserved = false
        bindData()

        // A null value falls back to tracker.OTP_TIMEOUT. For example, 30 starts a 30000 ms
        // countdown, while zero or a negative value starts none.
        loginVm.loginResult.observe(viewLifecycleOwner) { seconds ->
            timeoutSeconds = seconds ?: tracker.OTP_TIMEOUT
            // Start the resend timer if the timeout is positive
            if (timeoutSeconds > 0) {
                startResendTimer()
            }
        }

        // A true value closes the dialog with the same cleanup as the cancel button.
        loginVm.loadingVisibility.observe(viewLifecycleOwner) { load ->
            if (load) {
                resendTimer?.cancel() // If user cancels, stop the timer
                binding!!.footerText.setVisibility(View.INVISIBLE)
                binding!!.subtitleText.setVisibility(View.INVISIBLE)
                dismiss()
            }
        }

        // The resend reset path stores this same value again.
        loginVm.pendingOtp = "OTPFragment"

        // Waits 1000 ms before showing the keyboard on the code field. The coroutine is tied to
        // the view lifecycle, so it is dropped if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            binding!!.otpView.otpChildEditText?.let { UiUtils.showKeyboard(it) }
        }
    }

    /**
     * Also called from the resend handler, so it must stay safe to repeat: it reassigns texts and
     * replaces listeners.
     */
    private fun bindData() {
        resendPending = false
        binding!!.titleText.text = getLocalizedString("Payments_Email_Verification_Title")
        binding!!.resendButton.text = getLocalizedString("Verification_Resend_Button_Text")
        val email = loginVm.email
        // The prompt and the email go on separate lines.
        binding!!.messageText.text = "${getLocalizedString("lbl_please_enter_otp")}\n$email"
        binding!!.otpView.setOtpListener(OtpDialogCallback(this))

        // The help button is hidden, though it still gets a click handler that sends
        // LoginCompanion.
        binding!!.helpButton.visibility = View.GONE
        binding!!.helpButton.click {
            loginVm.refresh(event = LoginCompanion)
        }
        // Set up event listeners and UI interactions (e.g., submit button click, resend button click)
        binding!!.submitButton.text = getLocalizedString("continue")
        // Submits whatever code is currently in the code view; submitOtp ignores incomplete codes.
        binding!!.submitButton.click {
            submitOtp(binding!!.otpView.otp)
        }
        binding!!.cancelButton.click {
            resendTimer?.cancel() // If user cancels, stop the timer
            binding!!.footerText.setVisibility(View.INVISIBLE)
            binding!!.subtitleText.setVisibility(View.INVISIBLE)
            dismiss()
        }

        // When a resend is pending, the screen is rebound and a reset event is sent. Otherwise a
        // new code is requested with LoginCompanionB.
        binding!!.resendButton.click {
            if (resendPending) {
                bindData()
                loginVm.pendingOtp = "OTPFragment"
                loginVm.refresh(event = LoginEventReset)
            } else {
                loginVm.refresh(event = LoginCompanionB)
            }

            // The observer is added on the first tap only, so repeated taps do not stack observers
            // that each restart the timer.
            if (!resendObserved) {
                resendObserved = true
                loginVm.navigationEvent.observe(viewLifecycleOwner) { seconds ->
                    timeoutSeconds = seconds ?: tracker.OTP_TIMEOUT
                    // Start the resend timer if the timeout is positive
                    if (timeoutSeconds > 0) {
                        startResendTimer()
                    }
                }
            }
        }
    }

    private fun submitOtp(otp: String?) {
        // Only a code of exactly six characters is sent. Null or shorter input is ignored without
        // feedback.
        if (otp?.length == 6) {
            // The resend button is used as the anchor view for hiding the keyboard.
            UiUtils.hideKeyboard(binding!!.resendButton)
            loginVm.onEvent(LoginEventOtpEntered(otp), false)
        }
    }

    private val otpListener = object : com.alsabex.commonui.views.otppinview.OtpTextListener {
        override fun onOtpEntered(otp: String?) {
            submitOtp(otp)
        }
    }

    private fun startResendTimer() {
        // For example, a 60-second timeout gives 60000 ms, ticking every 60 ms.
        resendTimer?.cancel() // Cancel any existing timer
        val millisInFuture = timeoutSeconds * 1000 // Convert seconds to milliseconds
        val countDownInterval = 60L

        // The countdown text replaces the resend button while the timer runs.
        binding!!.timerText.visibility = View.VISIBLE
        binding!!.resendButton.visibility = View.GONE
        resendTimer = OtpCountdownTimer(0, millisInFuture, countDownInterval, this).start()
    }

    /**
     * Delegates to the private submitOtp, so the same six-character check applies to callers
     * outside the class.
     */
    companion object {
        /** Submits a complete code typed in the code boxes (OtpWatcher). */
        fun submitOtp(fragment: OTPDialogFragment, otp: String?) = fragment.submitOtp(otp)
    }

}
