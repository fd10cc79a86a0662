/*
 * Shows the details of one activity-history entry in a bottom sheet that opens fully expanded.
 * onViewCreated reads an Action.ActivityHistoryPopup from the fragment arguments under the key
 * "activity_history" and fills the title, date, order reference and price views from it. Unless
 * the entry disables actions, the view also offers copy icons for the order reference and the
 * price, and an invoice button that passes a "receipt" Action to the host activity. The binding is
 * set in onCreateView, which runs before onViewCreated uses it.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import actions.ActionHandler
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bottomsheet.BaseBottomSheetFragment
import com.alsabex.api.model.common.Action
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.ActivityHistoryBottomSheetDialogBinding
import app.listeners.FragmentNavigator
import com.alsabex.quilt.utils.throttleClicks

class ActivityHistoryBottomSheetDialog : BaseBottomSheetFragment() {
    lateinit var binding: ActivityHistoryBottomSheetDialogBinding
    /**
     * Stays null if there are no arguments or the stored value is not an ActivityHistoryPopup;
     * every text view bound from it then gets null text.
     */
    private var activityHistoryPopup: Action.ActivityHistoryPopup? = null
    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog_FloatingDisabled
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // the host is only type-checked; no reference to it is kept
        if (context is ActionHandler) {
        }
        if (context is FragmentNavigator) {
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Sets the sheet to fully expanded once the dialog is shown, so it does not open at its
        // collapsed height.
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityHistoryBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast, so a value of the wrong type becomes null instead of throwing.
            val popup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("activity_history", Action.ActivityHistoryPopup::class.java)
            } else {
                it.getSerializable("activity_history") as? Action.ActivityHistoryPopup
            }
            popup?.let { details ->
                activityHistoryPopup = details
            }
        }
        binding.apply {
            tvTitle.text = activityHistoryPopup?.productTitle?.localize()
            tvDescription.text = activityHistoryPopup?.transactionDate?.localize()
            // The labels come from localization keys, while the values are fields of the popup
            // localized in place.
            tvOrderRefTitle.text = getLocalizedString("order_number")
            tvOrderRef.text = activityHistoryPopup?.orderRef?.localize()
            tvPriceTitle.text = getLocalizedString("amount_paid")
            tvPrice.text = activityHistoryPopup?.price?.localize()
            btnGetInvoice.text = getLocalizedString("action_invoice")
            btnClose.setOnClickListener {
                dismiss()
            }
            // A null popup or a null flag both count as enabled; only an explicit true skips this
            // block and leaves the copy icons and invoice button at their layout visibility.
            if (activityHistoryPopup?.disableAction != true) {
                ivCopyOrderRef.visibility = View.VISIBLE
                ivCopyOrderRef.setOnClickListener {
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    // The clip takes the title text as its label and the value text as shown; if
                    // the clipboard service cannot be cast, nothing is copied.
                    clipboard?.setPrimaryClip(ClipData.newPlainText(tvOrderRefTitle.text, tvOrderRef.text))
                }
                ivCopyPrice.visibility = View.VISIBLE
                ivCopyPrice.setOnClickListener {
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    clipboard?.setPrimaryClip(ClipData.newPlainText(tvPriceTitle.text, tvPrice.text))
                }
                btnGetInvoice.apply {
                    visibility = View.VISIBLE
                    // The invoice click handler is passed through throttleClicks rather than set
                    // directly with setOnClickListener.
                    throttleClicks(this) {
                        activityHistoryPopup?.let { qhPopup ->
                            // The receipt carries only the order reference. If the host
                            // activity does not implement ActionHandler, the click does nothing.
                            val action = Action("receipt", Action.Data(activityHistoryPopup = Action.ActivityHistoryPopup(orderRef = qhPopup.orderRef)))
                            (activity as? ActionHandler)?.handleAction(action)
                        }
                    }
                }
            }
        }
    }
    companion object {

    }
}
