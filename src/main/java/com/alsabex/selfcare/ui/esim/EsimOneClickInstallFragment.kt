package com.alsabex.selfcare.ui.esim

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.esim.BenefitPagerFragment
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.network.esim.EsimInstallationMode
import com.alsabex.selfcare.network.esim.EsimInstallationStatus
import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel
import data.ActivationRequest2
import esim.InstallationFailedEvent
import esim.ProfileStatusChanged
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.ProfileStatusItem
import profile.ProfileStatusRequest
import response.EsimInstallResponse
import results.EsimInstallResult

/**
 * The one-click page of the install host, written from its callers (OneClickInstallCallback,
 * FragmentActionRunnable, ClickDispatcher) and the view model's steps: once the order's eSIM is
 * known, it signs the carrier token and logs in to the eSIM SDK, asks for the profile's state, which
 * leads to its activation code (prepareActivation) and the download onto the device's eUICC
 * (activateProfile); the outcome comes back on the view model's flows.
 */
class EsimOneClickInstallFragment : Fragment() {

    companion object

    val installHost: ESimInstallActivity? get() = activity as? ESimInstallActivity

    val viewModel: EsimInstallationViewModel by sharedViewModel()

    lateinit var messageView: TextView

    private var request: ActivationRequest2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        messageView = TextView(inflater.context).apply { gravity = Gravity.CENTER }
        return messageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown again only once the manual page (it tags the state "manual_install") is left: close the host.
        if (viewModel.orderRefState.value?.first == "manual_install") return returnToHost()
        messageView.text = "one_click_installation_in_progress".getLocalizedString()
        // The order's ICCID (EsimDetailsSuccessHandler): start the SDK's log-in for it.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (request == null) {
                request = it.also { it.customerId = it.orderRef }
                viewModel.fetchJwtToken()
            }
        }
        // A log-in result: on success, ask for the profile's state, which handleProfileStatus acts on.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventsFlow.collectLatest { result ->
                val request = request ?: return@collectLatest
                if (result is EsimInstallResult && result.status == 0) {
                    val statusRequest = ProfileStatusRequest().apply {
                        customerId = request.customerId
                        items.add(ProfileStatusItem().apply { iccid = request.iccid })
                    }
                    viewModel.lpaManager?.fetchProfileStatus(statusRequest, BenefitPagerFragment(viewModel, request), true)
                } else {
                    showFailure()
                }
            }
        }
        // The prepared activation code (status 0, the code as label) goes to the device; an error ends here.
        viewModel.statusLiveData.observe(viewLifecycleOwner) { item ->
            val code = item?.label
            if (item?.status == 0 && code != null) viewModel.activateProfile(code) else showFailure()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resultFlow.collectLatest { result ->
                when (result) {
                    is ProfileStatusChanged -> {
                        messageView.text = "one_click_installation_success".getLocalizedString()
                        // The eUICC downloaded the profile: report the install (EsimInstallDetailsSuccessHandler tracks it
                        // as the one-click install), which also keeps the dashboard from offering it again.
                        if (result.response is EsimInstallResponse)
                            viewModel.updateInstallDetails(EsimInstallationStatus.INSTALLED, EsimInstallationMode.ONE_CLICK, "")
                    }
                    is InstallationFailedEvent -> showFailure()
                }
            }
        }
    }

    private fun showFailure() {
        messageView.text = "one_click_installation_failed_message".getLocalizedString()
    }

    fun returnToHost() {
        activity?.finish()
    }
}
