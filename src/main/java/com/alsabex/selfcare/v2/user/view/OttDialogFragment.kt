/*
 * Shows a dialog where the user types a code into six fields. The title, subtitle, button labels,
 * expiry text and OTT type are read from the arguments bundle. onAttach captures the host as
 * ActionHandler, and onCreateView builds the binding. onViewCreated then wires the views, sends
 * the OTT type to OttViewModel and observes its state. Those states turn the input and timer on or
 * off, fill the countdown text, and enable or show the buttons. The positive button hands the
 * action and the entered code back to the host.
 */
package com.alsabex.selfcare.v2.user.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.credit.OttParams
import app.databinding.OttDialogFragmentBinding
import base.CommonDialogFragment
import callback.ActionHandler
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.util.UiUtils
import logging.Logger as Logger2
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.RewardStateSuccess

class OttDialogFragment : CommonDialogFragment() {

    /**
     * Koin resolves the view model lazily on first access, which happens inside onViewCreated.
     */
    val viewModel: OttViewModel by viewModel()

    private lateinit var binding: OttDialogFragmentBinding

    /**
     * Null when the host context does not implement ActionHandler; the positive button then sends
     * nothing but still closes the dialog.
     */
    var listener: ActionHandler? = null

    /**
     * Read from the arguments in onViewCreated, empty when absent, and used as the first argument
     * of the countdown text.
     */
    private var expiryMessage = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ActionHandler
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before onViewCreated and the observers, since binding is lateinit and throws if
        // read before this assignment.
        binding = OttDialogFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.run {
            // Dialog width is 90% of the screen, e.g. a 1080 px wide screen gives 972; the height
            // wraps the content.
            val dW = (UiUtils.getScreenWidth(requireContext()) * 0.9f).toInt()

            window?.run {
                setLayout(dW, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Clears the window background so only the inflated layout's own drawing shows.
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Without arguments or without an OTT type the dialog cannot work
            arguments?.run {
                binding.run {
                    // The code input has six fields; each value its listener reports is sent to
                    // the view model as OttTextState.
                    otpView.setFieldCount(6)
                    otpView.setOTPListener {
                        viewModel.onAction(OttTextState(it))
                    }

                    expiryMessage = getString(OTT_EXPIRY_MSG, "")

                    // The title argument is shown in footerText and a missing title hides it, just
                    // as a missing subtitle hides subtitleText below.
                    getString(ARG_TITLE)?.let {
                        footerText.text = it
                        footerText.visibility = View.VISIBLE
                    } ?: kotlin.run { footerText.visibility = View.GONE }

                    getString(ARG_SUBTITLE)?.let {
                        subtitleText.text = it
                        subtitleText.visibility = View.VISIBLE
                    } ?: kotlin.run { subtitleText.visibility = View.GONE }

                    // The positive label drives secondaryButton; without it the button is hidden
                    // and no click handler is set.
                    getString(ARG_BTN_POSITIVE)?.let {
                        secondaryButton.run {
                            text = it
                            setOnClickListener {
                                // The positive action goes back to the host with the entered code and
                                // its request id, in the caller's bundle when one was passed.
                                val option = arguments?.getSerializable(ARG_POS_ACTION)
                                // A missing or non-Action value skips the host callback, but the
                                // dialog is still dismissed below.
                                if (option is Action) {
                                    val data = arguments?.getBundle(ARG_BUNDLE) ?: Bundle()
                                    data.putString("x_security_option_type", "OTT")
                                    // otpCode holds the value the view model's success handlers
                                    // took from the last OttResponse.
                                    data.putString("x_ott_request_od", viewModel.otpCode)
                                    data.putString("x_ott", otpView.otp)
                                    data.putBoolean("x_is_ott", true)
                                    listener?.onAction(option, data)
                                }
                                dismiss()
                            }
                        }
                        secondaryButton.visibility = View.VISIBLE
                    } ?: kotlin.run { secondaryButton.visibility = View.GONE }

                    // The negative button is not hidden in this block; its visibility is set only
                    // by OttVisibilityState.
                    getString(ARG_BTN_NEGATIVE)?.let {
                        btnNegative.run {
                            text = it
                            setOnClickListener {
                                dismiss()
                            }
                        }
                    }

                    // The type is wrapped in OttParams and passed to the view model as
                    // OttParamsState; with no type nothing is sent.
                    getString(OTT_TYPE)?.let {
                        viewModel.onAction(OttParamsState(OttParams(it)))
                    }
                }
            } ?: throw Exception("OTT params are required")
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is RewardStateSuccess -> {
                    when (val state = it.value) {
                        is OttLoadingState   -> {
                            // Loading and sent states both re-enable the input and show the timer;
                            // the sent state also shows a toast.
                            updateResendState(true)
                        }
                        is OttSentState      -> {
                            updateResendState(true)
                            Toast.makeText(
                                requireContext(),
                                getLocalizedString("msg_ott_sent_on_mobile"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        is OttTimeRemaining  -> {
                            // Argument order must match the placeholders in ott_expiry: message,
                            // minutes, then seconds.
                            binding.tvExpiryTimer.text = String.format(
                                getString(R.string.ott_expiry),
                                expiryMessage,
                                state.minutes,
                                state.seconds
                            )
                        }
                        is OttWarningState  -> {
                            // A warning disables the negative button and replaces the countdown
                            // with the expired text; clearing it re-enables the button but leaves
                            // the text until the next OttTimeRemaining update.
                            binding.btnNegative.isEnabled = !state.warning
                            if (state.warning)
                                binding.tvExpiryTimer.text = getLocalizedString("ott_expiried")
                        }
                        is BillsEmailViewHolder  -> {
                            // This state carries the enabled flag for the positive button.
                            binding.secondaryButton.isEnabled = state.enabled
                        }
                        is OttVisibilityState  -> {
                            // The visibility follows negativeEnabled from the last OttResponse, as
                            // posted by the view model's success handlers.
                            binding.btnNegative.visibility = if (state.visible) View.VISIBLE else View.GONE
                        }
                        else  -> {
                            Logger2.logError("unknown state")
                        }
                    }
                }
                is CompletedEvent   -> {
                    // Completion disables the input and hides the timer text.
                    updateResendState(false)
                }
                is ErrorEvent       -> {

                }
                else  -> {
                    Logger2.logError("unknown state")
                }
            }
        }

    }
    /**
     * Switches code entry and timer visibility together, so input is accepted only while the timer
     * is shown.
     */
    private fun updateResendState(enabled: Boolean) {
        binding.otpView.isEnabled = enabled
        binding.tvExpiryTimer.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    companion object {
        val TAG = Companion::class.java.simpleName
        /**
         * These keys are private, so bundles built elsewhere must repeat the exact strings, with
         * their mix of underscores and hyphens.
         */
        private const val ARG_TITLE = "x_title"
        private const val ARG_SUBTITLE = "x-subtitle"
        private const val ARG_BTN_POSITIVE = "x_pos_btn"
        private const val ARG_BTN_NEGATIVE = "x_neg_btn"
        private const val OTT_EXPIRY_MSG = "x-ott_exp_message"
        private const val OTT_TYPE = "x-ott_type"
        private const val ARG_POS_ACTION = "x_pos_action"
        private const val ARG_BUNDLE = "x_bundle"
    }
 }
