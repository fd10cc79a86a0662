/*
 * Shows a bills timeline screen. It inflates a data-bound list, asks BillsViewModel for bill
 * history and renders it through BillsTimelineAdapter, building a new adapter whenever a
 * BillsHistoryResponse arrives on the one-shot event stream. Many view-model streams are handed to
 * IntlBillObserver instances, each given this fragment and an integer selector. Dialogs for bill
 * resend, outstanding payment and line-item messages are built inline. History is fetched when the
 * view is created, on every resume after the first pause, and after certain activity results; the
 * host activity supplies the progress loader and popup handling when it implements
 * FragmentNavigator and ActionHandler.
 */
package com.alsabex.selfcare.ui.bills

import actions.ActionHandler
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressListBaseBinding
import app.listeners.FragmentNavigator
import com.alsabex.api.model.common.Action
import com.alsabex.api.model.common.PopupFactory.buildQuitPopup
import com.alsabex.api.retrofit.exception.GeneralServiceException
import com.alsabex.fbrc.AUIDPovoRC
import com.alsabex.fbrc.FirebaseHelper
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Event
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Keys
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.activity.BillPDFViewActivity
import com.alsabex.selfcare.ui.dialog.DialogConfig
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.util.ErrorDialogs
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import app.clickstream.InstrumentationUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics2.BillingAnalytics
import com.alsabex.selfcare.data.local.user.UserPreferences
import io.reactivex.disposables.CompositeDisposable

/**
 * navigator and actionHandler are set only when the host context implements those interfaces, so
 * every use goes through a safe call and does nothing otherwise.
 */
class IntlBillFragment : BaseFragment() {

    val viewModel: BillsViewModel by viewModel()
    var adapter: BillsTimelineAdapter? = null
    var navigator: FragmentNavigator? = null
    /**
     * Counts onPause calls for the fragment's whole life and is never reset, so once it is above
     * zero every later onResume refetches history.
     */
    private var pauseCount = 0
    /**
     * Holds the two Rx subscriptions made in onViewCreated; clearing it in onDestroyView stops
     * them from reaching a view that no longer exists.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Assigned only in onCreateView, so it is nullable and every access uses safe calls.
     */
    var binding2: ProgressListBaseBinding? = null
    var actionHandler: ActionHandler? = null
    val userPreferences: UserPreferences by inject()
    val analytics: BillingAnalytics by inject()

    /**
     * Assigned in onViewCreated and read as fallbacks in onActivityResult; reading them before the
     * view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var genericErrorMessage: String
    private lateinit var genericErrorTitle: String

    val remoteConfig: AUIDPovoRC by lazy {
        FirebaseHelper.create(AUIDPovoRC::class.java)
    }

    override fun getFragmentTag(): String = "IntlBillFragment"

    override fun getToolbarTitle(): String = "onboarding_bills".getLocalizedString()

    override fun getScreenName(): String = "IntlBillFragment"

    /**
     * Request codes not matched here go to the superclass. For 1905, result 1906 refetches, 1907
     * shows an error and 1908 turns progress on, while any other result code is ignored; 2000 and
     * 7717 refetch only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1905 -> {
                when (resultCode) {
                    1906 -> viewModel.getBillsHistory()
                    1907 -> {
                        val extras = data?.extras
                        if (extras != null) {
                            // From API 33 the typed getSerializable overload is used; below it,
                            // the untyped call with a safe cast turns a value of another type into
                            // null instead of throwing.
                            val throwable: GeneralServiceException? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                extras.getSerializable("result_throwable", GeneralServiceException::class.java)
                            else (extras.getSerializable("result_throwable") as?
                                    GeneralServiceException)

                            // A serialized GeneralServiceException takes priority, and its title
                            // and message become a quit popup sent through the host's
                            // ActionHandler.
                            if (throwable != null) {
                                actionHandler?.handleAction(
                                    Action("popup",
                                        Action.Data(
                                            popup = buildQuitPopup(throwable.title, throwable.message)
                                        )),
                                    null
                                )
                            } else {
                                // Bundle.getString with a default returns the generic localized
                                // text when the key is missing or mapped to null.
                                val errorTitle =
                                    extras.getString("result_failure_title", genericErrorTitle)
                                val errorMessage =
                                    extras.getString("result_failure_message", genericErrorMessage)

                                // The dialog is shown only while the fragment still has a context.
                                context?.let { context ->
                                    val dialogConfig = DialogConfig()
                                    dialogConfig.title = errorTitle
                                    dialogConfig.message = errorMessage
                                    dialogConfig.show(context)
                                }
                            }
                        }
                    }
                    // Setting value directly is valid because activity results arrive on the main
                    // thread; the showProgress observer then shows the loader.
                    1908 -> viewModel.showProgress.value = true
                }
            }
            2000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.getBillsHistory()
                }
            }
            7717 -> {
                if (resultCode == Activity.RESULT_OK) viewModel.getBillsHistory()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigator) {
            navigator = context
        }

        if (context is ActionHandler) {
            actionHandler = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // LifecycleRegistry ignores an observer that is already added, so repeated view creation
        // does not register the view model twice.
        lifecycle.addObserver(viewModel)
        // Inflated with no parent and attachToParent false; the fragment manager attaches the
        // returned root itself.
        binding2 = DataBindingUtil.inflate(inflater, R.layout.intl_layout_bill_fragment, null,
            false)

        // The fetch starts before onViewCreated attaches observers; a LiveData hands its latest
        // value to an observer when observation begins, so only that latest value reaches the
        // screen.
        viewModel.getBillsHistory()

        return binding2?.root
    }

    override fun onPause() {
        super.onPause()
        // Example: create (count 0, onCreateView fetches), pause (count 1), resume, which
        // refetches.
        pauseCount++
    }

    override fun onDestroyView() {
        // Cleared before super so the subscriptions end while the view is still being torn down.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume because onCreateView has already started a fetch.
        if (pauseCount > 0) {
            viewModel.getBillsHistory()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        genericErrorMessage = "dialog_error_message_unknown".getLocalizedString()
        genericErrorTitle = "dialog_error_title".getLocalizedString()
        viewModel.loadingState.observe(viewLifecycleOwner, {
        })

        viewModel.showProgress.observe(viewLifecycleOwner, {
            // The loader shows only for true with a live activity; false or a dead activity hides
            // it.
            if (isActivityAlive && it) {
                navigator?.showBaseProgressLoader()
            } else {
                navigator?.hideBaseProgressLoader()
            }
        })

        viewModel.singleEvent.observe(viewLifecycleOwner, {
            // A history response replaces the adapter with a new one built from its billsList
            // instead of updating the existing adapter; any other event goes to selector 7.
            if (it is BillsHistoryResponse) {
                adapter = BillsTimelineAdapter(it.billsList, requireActivity(), viewModel,
                    actionHandler, navigator, presenter)
                binding2?.itemsList?.adapter = adapter
            } else IntlBillObserver(this, 7).onChanged(it) // the one-shot event has one observer: the usage-logs row's too
        })
        viewModel.outstandingPaymentLoading.observe(viewLifecycleOwner, {
            // Unlike showProgress, nothing changes when the activity is not alive, so the loader
            // keeps its current state.
            if (isActivityAlive) {
                if (it) {
                    navigator?.showBaseProgressLoader()
                } else {
                    navigator?.hideBaseProgressLoader()
                }
            }
        })
        viewModel.billsHistoryList.observe(viewLifecycleOwner, IntlBillObserver(this, 0))

        viewModel.outstandingPaymentResult.observe(viewLifecycleOwner, IntlBillObserver(this, 1))

        viewModel.errorMessage.observe(viewLifecycleOwner, IntlBillObserver(this, 11))
        viewModel.emailSuccess.observe(viewLifecycleOwner, IntlBillObserver(this, 1))
        viewModel.pdfDownloaded.observe(viewLifecycleOwner, IntlBillObserver(this, 2))
        viewModel.currentFooterData.observe(viewLifecycleOwner, IntlBillObserver(this, 4))
        viewModel.outstandingPaymentError.observe(viewLifecycleOwner, IntlBillObserver(this, 5))
        viewModel.loadDuration.observe(viewLifecycleOwner, IntlBillObserver(this, 8))
        viewModel.billActionEvent.observe(viewLifecycleOwner, IntlBillObserver(this, 10))
        viewModel.openBillsHistory.observe(viewLifecycleOwner, IntlBillObserver(this, 13))
        viewModel.outstandingPaymentSuccess.observe(viewLifecycleOwner, IntlBillObserver(this, 14))
        // These are Rx streams, subscribed without a lifecycle owner, so only viewDisposables ends
        // them; a new IntlBillObserver is created for each emission.
        viewModel.billsItemChanged.subscribe { IntlBillObserver(this, 5).onChanged(it) }.also { viewDisposables.add(it) }
        viewModel.refreshPaymentModeErrorSubject.subscribe { IntlBillObserver(this, 12).onChanged(it.localizedMessage) }.also { viewDisposables.add(it) }

        viewModel.successMessage.observe(viewLifecycleOwner, {
            // Only BillLineItem values open a dialog; a null label or detail becomes an empty
            // string before localization.
            if (it is BillLineItem) {
                CommonDialog.create {
                    title = (it.label ?: "").getLocalizedString()
                    message = (it.detail ?: "").getLocalizedString()
                    positiveButton = "close".getLocalizedString()
                }.show(parentFragmentManager, CommonDialog.TAG)
            }
        })

        viewModel.pdfBillId.observe(viewLifecycleOwner, {
            // The activity check keeps requireContext from throwing when the fragment is detached;
            // the PDF viewer's result returns through onActivityResult with its REQUEST_CODE.
            if (activity != null) {
                startActivityForResult(BillPDFViewActivity.getLaunchIntent(requireContext(),
                    it), BillPDFViewActivity.REQUEST_CODE)
            }
        })

        viewModel.emailBillRequest.observe(viewLifecycleOwner, {
            it?.run {
                // A missing email becomes an empty string through orEmpty.
                val email = viewModel.billsEmail.value.orEmpty()
                val msg = "sent_to".getLocalizedString(email)
                val msgSpannable = SpannableString(msg)
                if (msg.contains(email)) {
                    val startIndex = msg.indexOf(email)
                    val endIndex = startIndex + email.length
                    msgSpannable.setSpan(ForegroundColorSpan(Color.BLACK),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                CommonDialog.create {
                    title = "resnd_bill_dialog_title".getLocalizedString()
                    message = msgSpannable
                    positiveButton = "resnd_bill_btn_positive".getLocalizedString()
                    negativeButton = "resnd_bill_btn_negative".getLocalizedString()
                    // This dialog goes on childFragmentManager while the other dialogs use
                    // parentFragmentManager; its button callbacks go to BillCallbackAdapter, which
                    // wraps this fragment.
                    listener = BillCallbackAdapter(this@IntlBillFragment)
                }.show(
                    childFragmentManager,
                    CommonDialog.TAG
                )
            }
        })

        viewModel.emailError.observe(viewLifecycleOwner, { errorMessage ->
            errorMessage?.run {
                // A value of 0 shows the success dialog and any other non-null value shows the
                // failure dialog; null is ignored.
                if (this == 0) {
                if (isActivityAlive) {
                    CommonDialog.create {
                        title = "resnd_bill_success_dialog_title".getLocalizedString()
                        message = "resend_bill_success_message".getLocalizedString()
                        positiveButton = "okay".getLocalizedString()
                    }.show(parentFragmentManager, CommonDialog.TAG)
                }
                } else {
                    ErrorDialogs.buildDialog(requireActivity(),
                        "resnd_bill_dialog_title".getLocalizedString(),
                        "resend_bill_failed_message".getLocalizedString(),
                        {},
                        null,
                        "ok".getLocalizedString(),
                        "",
                        null
                    ).show()
                }
            }
        })

        // This stream also feeds the selector 14 observer above, so both receive each value; only
        // 0 opens this dialog, and only while the activity is alive.
        viewModel.outstandingPaymentSuccess.observe(viewLifecycleOwner, { errorMessage ->
            errorMessage?.run {
                if (this == 0) {
                    if (isActivityAlive) {
                        CommonDialog.create {
                            title =
                                "outstanding_payment_success_dialog_title".getLocalizedString()
                            message =
                                "outstanding_payment_success_message".getLocalizedString()
                            positiveButton = "okay".getLocalizedString()
                        }.show(parentFragmentManager, CommonDialog.TAG)
                    }
                }
            }
        })


        // Each of these five observers dismisses any ProgressDialogFragment found under its tag,
        // whatever value was emitted; if none is found nothing happens.
        viewModel.emailSuccess.observe(viewLifecycleOwner, Observer {
            (childFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) as? ProgressDialogFragment)?.run {
                dismissDialog()
            }
        })
        viewModel.pdfDownloaded.observe(viewLifecycleOwner, Observer {
            (childFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) as? ProgressDialogFragment)?.run {
                dismissDialog()
            }
        })
        viewModel.historyError.observe(viewLifecycleOwner, Observer {
            (childFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) as? ProgressDialogFragment)?.run {
                dismissDialog()
            }
        })
        viewModel.pdfError.observe(viewLifecycleOwner, Observer {
            (childFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) as? ProgressDialogFragment)?.run {
                dismissDialog()
            }
        })
        viewModel.outstandingPaymentError.observe(viewLifecycleOwner, Observer {
            (childFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) as? ProgressDialogFragment)?.run {
                dismissDialog()
            }
        })
        viewModel.visibility.observe(viewLifecycleOwner, Observer {
            // The emitted value is applied as a View visibility constant.
            binding2?.progressBar?.visibility = it
        })


        // An empty adapter and a layout manager are in place before data arrives; the adapter is
        // replaced when a BillsHistoryResponse comes in.
        adapter = BillsTimelineAdapter(emptyList(), requireActivity(), viewModel, actionHandler,
            navigator, presenter)
        binding2?.itemsList?.layoutManager =
            LinearLayoutManager(requireActivity().applicationContext, RecyclerView.VERTICAL, false)
        binding2?.itemsList?.adapter = adapter

        // The view-loaded action is sent on every view creation, including after returning from
        // the back stack.
        InstrumentationUtils.sendResourceAction(R.string.bills_page, ViewIdentifierType.uuid,
            UserAction.VIEW_LOADED)

        // CleverTap events are sent only when not disabled; when the cleverTap instance is null,
        // pushEvent is skipped.
        if (!ClevertapUtils.isDisabled()) {
            ClevertapUtils.cleverTap?.pushEvent(
                ClevertapUtils.context.getString(R.string.ct_bills_viewed), null)
        }

        val item = Item.BillsClickFromDashboard
        if (!ClevertapUtils.isDisabled()) {
            // The DisplayScreen event carries one entry that maps the screen-name key label to the
            // item's label.
            val map = linkedMapOf(
                Keys.ScreenName.getLabel(ClevertapUtils.context) to item.getLabel(ClevertapUtils.context)
            )
            ClevertapUtils.sendEvent(Event.DisplayScreen, map)
        }
    }

    /**
     * Forwards the argument unchanged to the view model.
     */
    fun toggleCarrierBilling(toggleCarrierBilling: Any) {
        viewModel.toggleCarrierBilling(toggleCarrierBilling)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Koin's inject delegate resolves the instance on first access; it is the analytics object
     * passed to both adapter constructions.
     */
    private val presenter: BillingAnalytics by inject()

}
