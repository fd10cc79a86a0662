/*
 * Shows the help screen as a two-column grid backed by HelpViewModel. bindViews builds the
 * HelpSectionAdapter and asks for the first load, and each HelpListSuccess passed to onDataUpdate
 * is pushed into that adapter. While resumed, the fragment subscribes to the view model's subjects
 * and hands each event to a small observer object. onPause disposes those subscriptions. A
 * call-back request shows a progress dialog and posts a ticket to UserHelpApi, and activity result
 * 1204 decides where the host navigates.
 */
package com.alsabex.selfcare.help

import actions.ActionHandler
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.clickstream.InstrumentationUtils.sendResourceAction as trackEvent
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.instrumentation.clevertap.ClevertapUtils.trackDisplayScreen
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.application.SupportDetailsPreferences
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.repo.network.help.UserHelpApi
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.alsabex.selfcare.util.ErrorDialogs.createProgressDialog
import com.alsabex.selfcare.util.UiUtils2.addDisposable
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.widgets.ChatListMapper
import com.google.gson.JsonObject
import databinding.HelpIntlBinding
import ui.decoration.ItemSpacingDecoration
import com.alsabex.api.model.common.Action
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.listeners.FragmentNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import zendesk.android.Zendesk

class IntlHelpFragment : BaseFragment2() {

    lateinit var binding: HelpIntlBinding

    val localStore: UserPreferences by inject()
    private val helpApi: UserHelpApi by inject()
    /**
     * Unlike the delegated properties above, this holds the Lazy itself, so callers must go
     * through multiLinePreferences.value.
     */
    val multiLinePreferences = inject<MultiLinePreferences>()
    private val helpViewModel: HelpViewModel by viewModel()
    /**
     * Holds the subscriptions made in onResume. clear() in onPause disposes them but leaves the
     * container usable for the next resume.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set in onAttach only when the host activity implements the interface. Otherwise it stays
     * null and each ?. call on it does nothing.
     */
    var hostListener: FragmentNavigator? = null
    var parentListener: ActionHandler? = null
    var appLocalData: SupportDetailsPreferences? = null

    companion object {
        fun newInstance(): IntlHelpFragment {
            return IntlHelpFragment()
        }

        /** The call-back dialog's OK (UiTaskRunner kind 9): asks for the call-back ticket. */
        @JvmStatic
        fun runDeferred(fragment: IntlHelpFragment) = fragment.createTicket()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigator) {
            hostListener = context
        }
        if (context is ActionHandler) {
            parentListener = context
        }
    }

    override fun onRefresh() {
        helpViewModel.onAction(LoadHelpAction)
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // hide() exposes each subject only as an Observable, so these subscribers cannot push
        // events into it. The as? casts turn a value of the wrong type into null instead of
        // throwing.
        helpViewModel.topicSubject
            .hide()
            .subscribe { ActionObserver(this)(it as? Action) }
            .also { addDisposable(disposables, it) }

        helpViewModel.searchSubject.hide()
            .subscribe { ToastMessageObserver(this)(it as? String) }
            .also { addDisposable(disposables, it) }

        helpViewModel.faqSubject.hide()
            .subscribe { TicketsObserver(this)(it as? List<*>) }
            .also { addDisposable(disposables, it) }

        helpViewModel.ticketSubject.hide()
            .subscribe { ChatConfirmationObserver(this)(it as? Int) }
            .also { addDisposable(disposables, it) }

        // This LiveData is tied to viewLifecycleOwner rather than to disposables, so onPause does
        // not stop it.
        helpViewModel.progressVisibility.observe(viewLifecycleOwner, Observer<Int> {
            VisibilityObserver(this)(it)
        })

    }

    /**
     * The dialog is shown before the request starts and is handed to both result callbacks.
     */
    private fun createTicket() {
        val pd = createProgressDialog(activity, R.string.progress_sending_callback_txt)
        pd.show()

        createZendeskSupportTicket(pd)
    }


    private fun createZendeskSupportTicket(pd: ProgressDialog) {
        // The body is an empty JsonObject. The call runs on the io scheduler, and its result is
        // delivered on the main thread, where the callbacks may touch the dialog and views.
        helpApi.createZendeskSupportTicket(JsonObject()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CreateTicketSuccessCallback(this, pd), CreateTicketFailureCallback(this, pd))
    }



    override val viewModel: HelpViewModel
        get() = helpViewModel

    override val layoutId = R.layout.layout_intl_help

    override fun bindViews(view: View) {

        appLocalData = SupportDetailsPreferences(context)

        binding = HelpIntlBinding.bind(view)
        // Built before the adapter so it can be passed to the constructor. twHelpAdapter must be
        // set here before onDataUpdate runs.
        val itemCallback: (Any, Int) -> Unit = MenuItemClickCallback(this)
        twHelpAdapter = HelpSectionAdapter(itemCallback)
        with(binding) {
            // Two spans per row; HelpSpanSizeLookup decides how many spans each item takes.
            val faqWrapperLayoutManager = GridLayoutManager(activity, 2)
            faqWrapperLayoutManager.spanSizeLookup = HelpSpanSizeLookup(this@IntlHelpFragment)
            recyclerView.run {
                itemAnimator = null
                addItemDecoration(
                    ItemSpacingDecoration(
                        context,
                        R.dimen.typing_indicator_diameter
                    )
                )
                layoutManager = faqWrapperLayoutManager
                adapter = twHelpAdapter
            }
        }

        trackEvent(R.string.help_page_id, ViewIdentifierType.uuid, UserAction.VIEW_LOADED)
        trackDisplayScreen(Item.HelpTelco, Owner.CX)
        // The first load; later ones come from pull-to-refresh and the error view's retry.
        onRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK navigates to 2001, and any other result code navigates to 20002; both pass the
        // current view model state. Either way, an open CommonDialog is dismissed afterwards.
        if (requestCode == 1204) {
            if (resultCode == Activity.RESULT_OK) {
                hostListener?.onNavigate(
                    2001,
                    false,
                    helpViewModel.state
                )
            } else {
                // Reset the last chat time and sign out of Zendesk
                localStore.putLong(0L, "last_chat_time")
                // Both callbacks passed to logoutUser are empty, so its outcome is ignored.
                Zendesk.instance.logoutUser({}, {})
                hostListener?.onNavigate(
                    20002,
                    false,
                    helpViewModel.state
                )
            }
            // findFragmentByTag returns null when no dialog has that tag, and then nothing is
            // dismissed.
            parentFragmentManager.findFragmentByTag(CommonDialog.TAG)?.run {
                (this as DialogFragment).dismiss()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun isNavigationEnabled() = false
    lateinit var twHelpAdapter: HelpSectionAdapter

    override fun onDataUpdate(data: Any?) {
        (data as? HelpListSuccess)?.run {
            // The whole list is emitted as one item through ChatListMapper with the section
            // adapter. Data that is not a HelpListSuccess is ignored, and this chain's disposable
            // is cleared on the next onPause.
            Observable.just<Any>(list)
                .compose(ChatListMapper(twHelpAdapter))
                .subscribe()
                .also { addDisposable(disposables, it) }
        }
    }
}
