/*
 * Bottom sheet that offers to pay the credit cap. On its first view it asks the view model to
 * check for bills and shows a spinner while that runs. The call-to-action is wired only once the
 * view model's loading value has been set. Tapping the button starts the payment, switches the
 * button to its loading state and stops the sheet from being cancelled. An error on the view
 * model's errors stream or any item on resultSubject closes the sheet. View model state outlives
 * the view, so its isShown and isLoading flags decide whether a fetch is repeated.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import actions.ActionHandler
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alsabex.commonui.views.LoadingTextView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.UiUtils2
import app.databinding.LoadingDialogBaseBinding
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import sheet.BaseBottomSheetFragment

class CreditCapDialogFragment : BaseBottomSheetFragment() {
    private val viewModel: CreditCapViewModel by viewModel()

    /**
     * Holds this fragment's subscriptions to the view model streams until onDestroy, not until the
     * view goes away.
     */
    private val disposables = CompositeDisposable()

    private var callback: ActionHandler? = null

    private lateinit var binding: LoadingDialogBaseBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? ActionHandler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoadingDialogBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load the credit cap only when it is neither shown nor already loading
        if (viewModel.isShown.value != true && viewModel.isLoading.value != true) {
            viewModel.apply {
                // The flags are set before fetchCreditCap runs, so a result that arrives
                // synchronously is not overwritten afterwards, and a view recreated mid-fetch does
                // not start a second request.
                isLoading.value = true
                isFailed.value = false
                isDismissed.value = false
            }
            viewModel.fetchCreditCap()
        }

        binding.titleView.text = getLocalizedString("paynow_dashboard_current_dialog_title")

        binding.descriptionView.text = getLocalizedString("outstanding_bill_dialog_description")

        viewModel.loading.observe(viewLifecycleOwner) {
            // This runs on every loading emission, whether true or false. Until fetchCreditCap has
            // succeeded once, the button has no click listener, so a failed fetch leaves it doing
            // nothing.
            binding.ctaButton.setOnClickListener {
                payCreditCap(binding.ctaButton)
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        UiUtils2.addDisposable(
            disposables,
            viewModel.errors.subscribe {
                dismiss()
            }
        )
        UiUtils2.addDisposable(
            disposables,
            viewModel.resultSubject.subscribe {
                dismiss()
            }
        )
    }

    fun payCreditCap(cta: LoadingTextView) {
        viewModel.payCreditCap()
        cta.startLoading(cta.context)
        // Blocks dismissal by back press or outside touch while the payment runs, leaving the
        // errors or resultSubject subscription to close the sheet.
        isCancelable = false
    }

    companion object {
        /**
         * The value passed to setStyle in onCreate.
         */
        const val STYLE_NORMAL = 0
    }
}
