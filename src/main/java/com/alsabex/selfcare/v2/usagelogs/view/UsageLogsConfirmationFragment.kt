package com.alsabex.selfcare.v2.usagelogs.view

import android.content.res.ColorStateList
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.d_2
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.ui.bills.BillsViewModel
import com.alsabex.selfcare.ui.fragment.MVVMBaseFragmentV3
import com.alsabex.selfcare.util.UiUtils
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.numberSelection.repository.MultiLineRepositoryImpl
import com.alsabex.selfcare.v2.usagelogs.model.UsageLogsRequest.UsageType
import com.alsabex.selfcare.v2.usagelogs.viewmodel.CdrReportLoadedState
import com.alsabex.selfcare.v2.usagelogs.viewmodel.EmptyState
import com.alsabex.selfcare.v2.usagelogs.viewmodel.GetCdrReportAction
import com.alsabex.selfcare.v2.usagelogs.viewmodel.SendEmailFailure
import com.alsabex.selfcare.v2.usagelogs.viewmodel.SendEmailSuccess
import com.alsabex.selfcare.v2.usagelogs.viewmodel.UsageLogsViewModel
import databinding.FragmentUsageLogsConfirmationBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat
import usagelogs.UsageLogAdapter

/**
 * Confirmation screen for a chosen period and usage type. It lists the loaded records and lets the
 * user email them; it is not kept on the back stack.
 */
class UsageLogsConfirmationFragment : MVVMBaseFragmentV3() {
    override val viewModel: UsageLogsViewModel by viewModel()
    private val prefs: MultiLinePreferences by inject()
    val accountInfo: BillsViewModel by sharedViewModel()
    private lateinit var binding: FragmentUsageLogsConfirmationBinding
    override val layoutId = R.layout.fragment_usage_logs_confirmation

    override fun shouldAddToBackStack(): Boolean {
        return false
    }

    private var startTime: Long = 0
    private var endTime: Long = 0
    private var usageType: String = ""
    /**
     * A missing time key reads as 0. A missing "type" key falls back to "SMS", while absent
     * arguments leave the type empty.
     */
    override fun readArguments() {
        startTime = arguments?.getLong("start_time") ?: 0
        endTime = arguments?.getLong("end_time") ?: 0
        usageType = arguments?.getString("type", "SMS") ?: ""
    }

    override fun onRefresh() {
        // The cast requires the repository to be MultiLineRepositoryImpl, otherwise it throws
        // ClassCastException. With no selected line the report is requested with an empty phone
        // number.
        val storeValues: TelcoInfo? = ((viewModel.multiLineRepository as MultiLineRepositoryImpl).multiLinePreferences.getSelectedTelcoLine())
        val uAdapter  = storeValues?.phoneNo
        viewModel.onAction(GetCdrReportAction(usageType, startTime, endTime, uAdapter?: ""))
    }

    override fun initViews(view: View) {
        binding = FragmentUsageLogsConfirmationBinding.bind(view)
        binding.lifecycleOwner = this
        setTitle(getLocalizedString("usage_logs_title"))

        binding.textViewMobileNoLabel.text = getLocalizedString("usage_logs_mob_no")
        binding.textViewTypeLabel.text = getLocalizedString("usage_logs_type")
        binding.textViewStartLabel.text = getLocalizedString("usage_logs_start")
        binding.textViewEndLabel.text = getLocalizedString("usage_logs_end")
        binding.textViewNoRecords.text = getLocalizedString("usage_no_records")
        binding.buttonSendEmail.text = getLocalizedString("usage_logs_send_to_email")

        with(viewModel) {
            this.startDate.value = startTime
            this.endDate.value = endTime
            // The type is uppercased before lookup, so "sms" maps to SMS. A value with no matching
            // constant throws IllegalArgumentException.
            this.usageType.value = UsageType.valueOf(this@UsageLogsConfirmationFragment.usageType.uppercase())
            // Observed with the view lifecycle so state updates stop once the view is destroyed.
            this.state.observe(viewLifecycleOwner, this@UsageLogsConfirmationFragment::onStateChanged)
        }

        binding.textViewStartDate.text = d_2.B(startTime, viewModel.dateFormat)
        binding.textViewEndDate.text = d_2.B(endTime, viewModel.dateFormat)
        // The raw type string doubles as the localization key.
        binding.textViewType.text = getLocalizedString(usageType)

        binding.textViewMobileNo.text = prefs.getSelectedTelcoId()
        // Id 3 reaches the listener's fallback branch, which opens the email dialog.
        binding.buttonSendEmail.setOnClickListener(UsageLogsClickListener(this, 3))
    }

    override fun onStateChanged(state: Any?) {
        when (state) {
            is SendEmailSuccess -> {
                UiUtils.showDialogIfAdded(this, CommonDialog.create(SuccessDialogLambda), CommonDialog.TAG)
            }

            is SendEmailFailure -> {
                val errorMessageDialogCallback = SendEmailFailureDialogLambda(state)
                val dialogFragment = CommonDialog.create(errorMessageDialogCallback)
                dialogFragment.show(parentFragmentManager, CommonDialog.TAG)
            }
            is CdrReportLoadedState -> {
                binding.buttonSendEmail.isEnabled = true
                binding.textViewNoRecords.visibility = View.GONE
                // Null records are shown as an empty list.
                val usageAdapter= UsageLogAdapter(
                    state.res.records.orEmpty(),
                    viewModel
                )

                binding.rvUsage.apply {
                    visibility = View.VISIBLE
                    // Turns off change animations so updated rows don't cross-fade. The default
                    // RecyclerView animator is a SimpleItemAnimator; a null or other animator
                    // would make this cast throw.
                    itemAnimator.let { (it as SimpleItemAnimator).supportsChangeAnimations = false
                    }
                    layoutManager = LinearLayoutManager(context)
                    adapter = usageAdapter
                    // The list's own size does not depend on its contents, which lets RecyclerView
                    // skip relayout on item changes.
                    setHasFixedSize(true)
                }


            }

            is EmptyState -> {
                // With no records there is nothing to send, so the button is disabled and greyed.
                binding.buttonSendEmail.isEnabled = false
                binding.buttonSendEmail.backgroundTintList = android.content.res.ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                    R.color.grey))
                binding.buttonSendEmail.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.black))

                binding.rvUsage.visibility = View.GONE
                binding.textViewNoRecords.visibility = View.VISIBLE
            }

        }
    }
}
