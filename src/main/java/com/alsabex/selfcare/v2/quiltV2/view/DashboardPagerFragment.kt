/*
 * Hosts the dashboard tabs in a ViewPager2 whose pages come from QuiltV2PagerAdapter, with the
 * TabLayout kept in step by a TabLayoutMediator. Refresh requests from the RefreshCallback,
 * fragment results, localization updates and telco line changes are passed to the current page or
 * to every page through the adapter's getFragment. NumberSelectionViewModel drives the multi-line
 * header, launch traces and the eSIM install confirmation dialog. onViewCreated must run before
 * onRefresh or refreshAllTabs, because both read the lateinit binding and adapter. Stored
 * credential flags decide whether the one-time eSIM card or the delayed customer survey is shown.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import actions.ActionHandler
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.alsabex.api.model.common.Action
import com.alsabex.api.model.shop.MultilinePopup
import com.alsabex.fbrc.CustomerSurveyRC
import com.alsabex.fbrc.FirebaseHelper
import com.alsabex.localization.utility.LocalizationApi
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.quilt.adapter.cadapters.DashboardTabListener
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.CleverTapPreferences
import app.analytics3.FirebaseEventTracker
import com.alsabex.selfcare.ui.esim.popup.EsimInstallConfirmationDialog
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.util.addDisposable
import com.alsabex.selfcare.v2.numberSelection.EsimInstallationUpdate
import com.alsabex.selfcare.v2.numberSelection.EsimInstallationValidation
import com.alsabex.selfcare.v2.numberSelection.FetchTelcoLines
import com.alsabex.selfcare.v2.numberSelection.NumberSelectionViewModel
import app.databinding.TabbedPagerBaseBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import zalvozo.TraceManager
import refresh.RefreshCallback
import dashboard.DashboardInstrumentation
import com.alsabex.quilt.utils.throttleClicks

class DashboardPagerFragment : BaseFragment(), RefreshCallback, QuiltViewListener {
    /**
     * Set in onCreateView and read by every later callback, so it must not be touched before the
     * view exists.
     */
    lateinit var binding: TabbedPagerBaseBinding

    internal lateinit var dashboardPagerAdapter: QuiltV2PagerAdapter

    private val numberSelectionViewModel: NumberSelectionViewModel by viewModel()

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val instrumentation: DashboardInstrumentation by inject()
    private val localizationManager: LocalizationApi by inject()
    /**
     * The remote config helper is built lazily, on the first survey check.
     */
    private val customerSurveyRc =
        lazy { FirebaseHelper.create(CustomerSurveyRC::class.java) }

    override fun getFragmentTag(): String = TAG
    override fun getScreenName(): String = TAG

    private var actionListener: ActionHandler? = null

    private val userLocalData: CredentialsPreferences by inject()
    private val userData: CredentialsPreferences by inject()
    val featureFlags = inject<FirebaseEventTracker>()
    val sessionStore = inject<CleverTapPreferences>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1234 opens this app's system details settings
        // screen; every other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1234) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", requireContext().packageName, null)
            startActivity(intent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is a safe cast: if the host does not implement ActionHandler, it stays null and the
        // multi-line popup click does nothing.
        actionListener = context as? ActionHandler
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            TabbedPagerBaseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the localization subscription made in onViewCreated so it cannot refresh tabs
        // after the view is gone; clear keeps the container usable for the next view.
        disposables.clear()
    }

    override fun onRefresh() {
        // Only the visible page refreshes; if the adapter returns no fragment for that position,
        // nothing happens.
        dashboardPagerAdapter.getFragment(binding.pager.currentItem)?.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = binding.pager
        // Swiping is turned off, so pages change only when a tab is selected.
        viewPager.isUserInputEnabled = false
        dashboardPagerAdapter = QuiltV2PagerAdapter(this)
        // With the limit equal to the tab count, every tab's page is kept alive instead of only
        // its neighbours.
        viewPager.offscreenPageLimit = dashboardPagerAdapter.tabTitles.size
        viewPager.adapter = dashboardPagerAdapter
        dashboardPagerAdapter.userId = userData.userId
        
        // A stored "1" marks a first login; the flag is reset to "0" below, so the card appears
        // once, and the survey is not checked on that same view creation.
        if (userData.getStringOrDefault("first_time_login_user", "0").equals("1")) {
            binding.esimCard.container.visibility = View.VISIBLE
            binding.esimCard.title.text = getLocalizedString("esim_installed_title")
            binding.esimCard.message.text = getLocalizedString("esim_installed_msg")
            binding.esimCard.button.setOnClickListener {
            }
            userData.putString("first_time_login_user", "0")
        } else {
            binding.esimCard.container.visibility = View.GONE
            showCustomerSurveyIfNeeded()
        }
        binding.tabLayout.addOnTabSelectedListener(DashboardTabListener(this, 1))
        com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            tab.text = dashboardPagerAdapter.getTabTitle(position)
        }.attach()
        
        setFragmentResultListener("dashboard-refresh-page") { _, _ ->
            onRefresh()
        }
        setFragmentResultListener("dashboard-refresh-all-page") { _, _ ->
            refreshAllTabs()
        }
        // For any tag, the scroll goes to the page that is current after the optional tab switch.
        setFragmentResultListener("dashboard-scroll-to-tag") { _, bundle: Bundle ->
            bundle.getString("quilt_tag")?.let { quiltTag ->
                when (quiltTag) {
                    "local-addon" -> {
                        // Selecting tab 0 makes the mediator move the pager, so the scroll below
                        // lands on the first page.
                        binding.tabLayout.getTabAt(0)?.select()
                    }
                }
                dashboardPagerAdapter.getFragment(binding.pager.currentItem)?.scrollToSection(quiltTag)
            }

        }

        // Asks for the telco lines, then collects toastEvents in the view's lifecycle scope; every
        // non-null TelcoInfo refreshes all tabs, and collection stops when the view is destroyed.
        numberSelectionViewModel.handleAction(FetchTelcoLines)
        viewLifecycleOwner.lifecycleScope.launch {
            numberSelectionViewModel.toastEvents.collectLatest { telcoInfo: TelcoInfo? ->
                telcoInfo?.let { refreshAllTabs() }
            }
        }
        // esimStatus pairs a line (first) with the number of lines (second); the line header shows
        // only when there is more than one line.
        numberSelectionViewModel.esimStatus.observe(viewLifecycleOwner, {
            it?.let { data ->
                // Update display fields
                val esimLinesSize = data.second

                binding.lineInfo.cardNameContainer.isVisible = esimLinesSize > 1

                if (binding.lineInfo.cardNameContainer.isVisible) {
                    val phoneNum = data.first.phoneNo
                    // Splits the number at half its length with a space: "0501234567" becomes
                    // "05012 34567", and for odd lengths the extra digit goes to the second half
                    // ("1234567" becomes "123 4567").
                    binding.lineInfo.nameText.setText(phoneNum.substring(0, phoneNum.length / 2) +
                        " " + phoneNum.substring(phoneNum.length / 2, phoneNum.length))
                    binding.lineInfo.subtitleText.isVisible = data.first.billingInfo.serviceAccountName?.isNotEmpty() == true
                    binding.lineInfo.subtitleText.text = data.first.billingInfo.serviceAccountName
                    // The click reads esimStatus.value when it fires, so the popup gets the latest
                    // line rather than the one captured when the listener was set.
                    throttleClicks(binding.lineInfo.root) {
                        val action = Action("multiline_popup",
                            Action.Data(multiLinePopup = MultilinePopup((numberSelectionViewModel.esimStatus.value)?.first,
                                getLocalizedString("my_mobile_number_screen")
                            )))
                        actionListener?.handleAction(action, null)
                    }
                }
            }
        })
        numberSelectionViewModel.loadingState.observe(viewLifecycleOwner, {
            // The tag applies only to the next Timber call, which is the debug line below.
            timber.log.Timber.tag(TAG)
            timber.log.Timber.d("it is --> $it")
        })
        numberSelectionViewModel.visitedTabs.observe(viewLifecycleOwner, {
            it?.let {
                // Resetting to null means each value is traced once; the null that is then
                // observed is skipped by let.
                numberSelectionViewModel.visitedTabs.postValue(null)
                // A value of 0 records the dashboard launch trace, and any other value records the
                // roaming one.
                TraceManager.getInstance().trace(if (it == 0) "App_Launch_Flow_Dashboard" else "App_Launch_Flow_Dashboard_Roaming")
            }

        })

        // Only an emission of true refreshes every tab; errors are just logged, and the
        // subscription is disposed in onDestroyView.
        localizationManager.latestSubject.subscribe({isSucccess ->
            if (isSucccess == true) {
                refreshAllTabs()
            }
        }) { throwable: Throwable ->
            timber.log.Timber.e(throwable)
        }.let {
            disposables.addDisposable(it)
        }


        instrumentation.trackDashboardViewed()
        numberSelectionViewModel.handleAction(EsimInstallationValidation())
        // A non-empty line name replaces any confirmation dialog that is already showing with a
        // new one, which receives the name as "order_ref".
        numberSelectionViewModel.lineName.observe(viewLifecycleOwner, {
            it?.let {
                if (it.isNotEmpty()) {
                    var fm = requireActivity().supportFragmentManager
                    val fragmentTag =  "EsimInstallConfirmationDialog"
                    val fragment = fm.findFragmentByTag(fragmentTag)
                    if (fragment is EsimInstallConfirmationDialog) {
                        fragment.dismissAllowingStateLoss()
                    }
                    val bundle = Bundle().apply {
                        putString("order_ref", it)
                    }
                        EsimInstallConfirmationDialog().apply {
                            arguments = bundle
                            // When the user reports the eSIM as already installed, the order
                            // reference is sent back as an installation update, and then the
                            // survey check runs.
                            alreadyInstalledListener = { orderRef ->
                                numberSelectionViewModel.handleAction(
                                    EsimInstallationUpdate(
                                        orderRef
                                    )
                                )
                                showCustomerSurveyIfNeeded()
                            }
                            show(fm, fragmentTag)
                        }
                    // Clearing the line name stops the same value from showing the dialog again
                    // when the observer is re-attached.
                    numberSelectionViewModel.mutableLineName.value = null
                }
            }
        })
    }

    override fun onFragmentReady() {
        // The arguments are replaced by params, or by an empty bundle when params is null, before
        // any key is read.
        setArguments(params ?: Bundle.EMPTY)
        if (arguments?.getBoolean("dashboard-refresh-all-page") == true) {
            refreshAllTabs()
        }
        val destination = arguments?.getString("tab") ?: "local"
        val show = arguments?.getString("show")
        // The "tab" argument defaults to "local"; "roaming" maps to page 1, and any other value
        // maps to page 0.
        val dest = if (destination == "roaming") 1 else 0
        show?.let { id ->
            binding.pager.post {
                dashboardPagerAdapter.getFragment(dest)?.scrollToSection(id)
            }
        }
    }

    fun refreshAllTabs() {
        // Goes over every tab position; any position for which the adapter returns no fragment is
        // skipped.
        for (fragmentPosition in 0 until dashboardPagerAdapter.tabTitles.size) {
            dashboardPagerAdapter.getFragment(fragmentPosition)?.onRefresh()
        }
    }

    private fun showCustomerSurveyIfNeeded() {
        if (customerSurveyRc.value.customerSurveyConfig.isEnabled) {
            val eventName = customerSurveyRc.value.customerSurveyConfig.eventName
            val eventType = customerSurveyRc.value.customerSurveyConfig.eventType
            // The "ces" flag is set before the task is posted, so while the preference stays set
            // the survey is scheduled at most once, five seconds later.
            if (!userData.getBoolean("ces")) {
                userData.putBoolean("ces", true)
                binding.tabLayout.postDelayed(QuiltTaskRunnable(1, eventType, eventName), 5000)
            }
        }
    }

    companion object {
        private const val TAG = "DashboardPagerFragment"
    }
}
