/*
 * Runs the manual eSIM install screen: localized labels, copy buttons, and an activation code and
 * server address split out of the shared view model's activation response. Data arrives through
 * activationLiveData, observed in onViewCreated, and results go back to the same
 * EsimInstallationViewModel through updateInstallDetails and orderRefState. A checkbox must be
 * ticked before Continue is enabled; Continue shows progress, reports a manual install and leaves
 * the screen after four seconds. A failed response hides the progress and opens a CommonDialog
 * through showAlertMessage, which keeps at most one dialog in alertDialog.
 */
package com.alsabex.selfcare.ui.esim

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.quilt.utils.UrlClickableSpan
import com.alsabex.selfcare.R
import com.alsabex.selfcare.network.esim.EsimInstallationMode
import com.alsabex.selfcare.network.esim.EsimInstallationStatus
import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel
import com.alsabex.selfcare.util.getLocalizedText
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.ui.esim.CommonDialogDismissListener
import com.alsabex.selfcare.ui.esim.FragmentEsimInstallManualBinding
import extensions.clickWithDebounce
import org.koin.android.ext.android.inject
import com.alsabex.selfcare.data.local.user.PhoneNumberFormatter
import com.alsabex.selfcare.v2.login.LoginFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows the manual installation instructions, activation code, and completion confirmation.
 */
class EsimManualInstallFragment : Fragment() {

    companion object

    /**
     * Holds the dialog last shown by showAlertMessage, so the next call can dismiss it first; null
     * when none has been shown or after it was cleared.
     */
    private var alertDialog: CommonDialog? = null

    /** View binding generated from [R.layout.fragment_esim_install_manual]. */
    val binding: FragmentEsimInstallManualBinding by lazy {
        // Because of lazy, inflation happens once per fragment instance, so every onCreateView
        // call returns this same root view.
        FragmentEsimInstallManualBinding.inflate(layoutInflater)
    }

    val phoneNumberFormatter: PhoneNumberFormatter by inject()

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so this state is shared
     * with other screens of the same activity.
     */
    internal val loginViewModel: LoginFlowViewModel by sharedViewModel()

    val viewModel: EsimInstallationViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater and container passed in are not used; the view comes from the lazy binding.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.activationLiveData.removeObserver { }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Footer checkbox wiring
        val footer = binding.layoutFooter
        with(footer) {
            checkBox.text = "esim_manual_completed".getLocalizedString()
            titleView.text = "esim_install_label".getLocalizedString()
            subtitleView.text = "install_manual_continued".getLocalizedString()
            // Starting unchecked keeps Continue disabled until the user confirms, and the listener
            // below keeps the button's enabled state equal to the checkbox.
            checkBox.isChecked = false
            binding.btnContinue.isEnabled = checkBox.isChecked
            checkBox.setOnCheckedChangeListener { _, _ ->
                binding.btnContinue.isEnabled = checkBox.isChecked
            }
        }

        // Continue button
        binding.btnContinue.text = "continue_to_the_app".getLocalizedString()
        binding.btnContinue.clickWithDebounce {
            // Assume installation complete
            binding.dialogProgress.visibility = View.VISIBLE
            // Update to installed
            val status = EsimInstallationStatus.INSTALLED;
            val mode = EsimInstallationMode.MANUAL;

            // Reports INSTALLED with mode MANUAL and an empty third argument; the progress overlay
            // stays visible until navigation, or until the observer's failure branch hides it.
            viewModel.updateInstallDetails(status, mode, "")

            // Leave the screen after 4 seconds
            binding.textAddress.postDelayed({
                // The isAdded check stops navigation if the fragment was detached during the 4,000
                // ms wait.
                if (isAdded) NavHostFragment.findNavController(this).popBackStack()
            }, 4_000)
        }

        // Copy buttons
        binding.btnActivationCodeCopy.setOnClickListener {
            // Copies the text as displayed, which is the uppercased code; if the service cannot be
            // cast to ClipboardManager, the safe cast yields null and nothing is copied.
            val code = binding.textActivationCode.text.toString()
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText("activationCode", code))
        }
        binding.btnAddressCopy.setOnClickListener {
            val address = binding.textAddress.text.toString()
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText("address", address))
        }

        // Title, labels, and copy button text
        with(binding) {
            // Title and labels
            textTitle.text = "esim_manual_title".getLocalizedString()
            labelAddress.text = "smdp_address".getLocalizedString()
            labelActivationCode.text = "Payments_Physical_Card_Activation_Code".getLocalizedString()
            btnActivationCodeCopy.text = "label_copy".getLocalizedString()
            btnAddressCopy.text = "label_copy".getLocalizedString()

            // Subtitle with a highlighted, clickable portion
            val clickableText = "esim_manual_subtitle_highlight".getLocalizedText()
            val fullText = "esim_manual_subtitle".getLocalizedText()
            // Fills the template's placeholder with the highlight text, e.g. "Tap %s for help"
            // with "here" gives "Tap here for help".
            val subtitle = String.format(fullText, clickableText)
            val startIndex = subtitle.indexOf(clickableText)
            // If the template has no placeholder for the highlight, indexOf returns -1 and the
            // plain template text is shown instead.
            val isClickable = subtitle.contains(clickableText, ignoreCase = false) && startIndex >= 0

            if (isClickable) {
                // The end is exclusive: in the example, start 4 and length 4 give the span 4 to 8,
                // covering "here".
                val rangeToUrl = listOf(Pair(startIndex, startIndex + clickableText.length))
                val fontColorResId = listOf(
                    R.color.colorPrimary,
                )
                val spannable = SpannableString(subtitle)
                // One span is made for each range, with its list index passed in; with the single
                // range here, that index is 0.
                for (index in rangeToUrl.indices) {
                    spannable.setSpan(
                        UrlClickableSpan(index, textSubTitle, false, true, fontColorResId),
                        rangeToUrl[index].first,
                        rangeToUrl[index].second,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                textSubTitle.text = spannable
                // LinkMovementMethod is needed so that taps on the clickable span reach it.
                textSubTitle.movementMethod = LinkMovementMethod.getInstance()
            } else {
                textSubTitle.text = fullText
            }

        }

        // Observe activation details from the shared view model
        viewModel.activationLiveData.observe(viewLifecycleOwner, Observer { resp ->
            if (resp == null) return@Observer

            if (resp.success) {
                resp.result?.activationCode?.let { code ->
                    val qrCode = code
                    // Without a "$", the whole code is shown uppercased and the address text is
                    // left unchanged.
                    binding.textActivationCode.text = qrCode.uppercase()
                    if (qrCode.contains("$")) {
                        val tokens = qrCode.split("$")
                        // For a code "a$b$c", the split gives three fields, so "C" replaces the
                        // shown code; with only "a$b", the code stays "A$B".
                        val smdpAddress = if (tokens.isNotEmpty() && tokens.size > 2) tokens[2].uppercase() else null
                        smdpAddress?.let {
                            binding.textActivationCode.text = it.uppercase()
                        }
                        // The second field is the SM-DP+ server's address.
                        binding.textAddress.text = tokens.getOrNull(1).orEmpty()
                    }
                }

            } else {
                // Hide the progress on error so the user can interact
                binding.dialogProgress.visibility = View.GONE

                // Show the error dialog only when a failure is given
                val err = resp.failure
                if (err != null) {
                    val title = "one_click_installation_failed".getLocalizedString()
                    // A non-null errorCode is used as the localization key; otherwise the generic
                    // failure message is shown. A failure with no failure object only hides the
                    // progress.
                    val msg = err.errorCode?.getLocalizedString()
                        ?: "one_click_installation_failed_message".getLocalizedString()

                    showAlertMessage(title, msg, "ok".getLocalizedString(), icon = R.drawable.ic_popup_crossed)
                }
            }
        })

        // Tag the screen as manual install, keeping the current second value
        val existing = viewModel.orderRefState.value
        val wanted = "manual_install"
        // Only the first value is replaced; the second is kept, or becomes "" if the state has no
        // value yet.
        viewModel.orderRefState.value = Pair(wanted, existing?.second ?: "")
    }

    /**
     * Shows alert dialog with a title, message, and positive button.
     * @param title The title of the dialog.
     * @param message The message inside the dialog.
     * @param positiveButtonText Positive (right side) button text.
     * @param icon Icon resource.
     * @param negativeButtonText Negative (left side) button text.
     */
    private fun showAlertMessage(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        icon: Int = R.drawable.ic_popup_crossed,
        negativeButtonText: String = ""
    ) {
        // If an existing dialog is currently showing, dismiss it first
        alertDialog?.let { dlg ->
            if (dlg.isAdded) dlg.dismissAllowingStateLoss()
            // The reference is cleared even when the old dialog was not added, so a stale dialog
            // is never reused.
            alertDialog = null
        }

        val manager = fragmentManager
        // When the fragment is not attached or has no manager, no dialog is shown and alertDialog
        // stays null.
        if (manager != null && isAdded) {
            alertDialog = CommonDialog.make {
                this.title = title
                this.message = message
                this.icon = icon.toIntResource()
                this.positiveButton = positiveButtonText
                this.negativeButton = negativeButtonText
                this.dismissible = true
            }
            // The positive button gets a CommonDialogDismissListener built from the new dialog and
            // 0, set before the dialog is shown.
            alertDialog?.positiveListener = CommonDialogDismissListener(alertDialog!!, 0)
            alertDialog?.show(
                manager,
                CommonDialog.TAG
            )
        }
    }

}
