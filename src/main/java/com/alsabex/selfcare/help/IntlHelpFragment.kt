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
import clickstream.trackEvent
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.instrumentation.clevertap.trackOwnership
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.application.SupportDetailsPreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.repo.network.help.UserHelpApi
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.alsabex.selfcare.util.addDisposable
import com.alsabex.selfcare.util.createProgressDialog
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.widgets.ChatListMapper
import com.google.gson.JsonObject
import databinding.HelpIntlBinding
import ui.decoration.ItemSpacingDecoration
import app.rx.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.listeners.FragmentNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import zendesk.android.Zendesk

/**
 * Help screen. The Rx subscriptions exist only between onResume and onPause. The list is built in
 * bindViews.
 */
class IntlHelpFragment : BaseFragment2<HelpViewModel>() {

    private lateinit var binding: HelpIntlBinding

    private val localStore: UserPreferences by inject()
    private val helpApi: UserHelpApi by inject()
    private val helpViewModel: HelpViewModel by viewModel()
    private val disposables = CompositeDisposable()

    private var hostListener: FragmentNavigator? = null
    private var parentListener: ActionHandler? = null
    private var appLocalData: SupportDetailsPreferences? = null

    companion object {
        fun newInstance(): IntlHelpFragment {
            return IntlHelpFragment()
        }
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
        helpViewModel.onAction(HelpAction.LoadHelpAction)
    }

    override fun onPause() {
        super.onPause()
        // This clears the subscriptions made in onResume so that a later resume does not add
        // duplicate subscribers. clear() keeps the composite usable for the next onResume.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // This is re-subscribed on every resume, to match the clear() in onPause.
        helpViewModel.hostEvents
            .hide()
            .subscribe(this::observeDataChanges1)
            .also { addDisposable(disposables, it) }

        helpViewModel.faqSubject.hide()
            .subscribe(this::observeDataChanges2)
            .also { addDisposable(disposables, it) }

        helpViewModel.ticketSubject.hide()
            .subscribe(this::observeDataChanges3)
            .also { addDisposable(disposables, it) }

        // This observer is bound to the view lifecycle and is not held in disposables, so onPause
        // does not remove it.
        helpViewModel.progressVisibility.observe(viewLifecycleOwner, Observer<Boolean> {
            this.observeDataChanges4(it)
        })

    }

    private fun observeDataChanges1(tab: Int) {
        hostListener?.onNavigate(tab, false, helpViewModel.state)
    }

    /**
     * Only CreateTicket reacts here. Any other action is ignored.
     */
    private fun observeDataChanges3(it: VmErrorData) {
        when (it.action) {
            HelpAction.CreateTicket -> createTicket()
        }
    }

    private fun observeDataChanges4(visible: Boolean) {
        // binding must already be set in bindViews before the first emission arrives.
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun createTicket() {
        val pd = createProgressDialog(activity, R.string.progress_sending_callback_txt)
        pd.show()

        createZendeskSupportTicket(pd)
    }


    /**
     * This sends an empty JSON body. The dialog is dismissed on success and on error, so it never
     * stays up after the call ends.
     */
    private fun createZendeskSupportTicket(pd: ProgressDialog) {
        helpApi.createZendeskSupportTicket(JsonObject()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pd.dismiss() },
                { pd.dismiss() })
    }



    /**
     * A HyperLink with a null action opens an empty string instead of being skipped.
     */
    private fun observeDataChanges2(it: VmErrorData2) {
        when (it.action) {
            is HelpAction.HyperLink -> openWebLink(it.action.item.action ?: "")
            is HelpAction.OpenUrl -> openChat(it.action.link)
        }

    }



    override fun getViewModel(): HelpViewModel {
        return helpViewModel
    }

    override fun getLayoutId() = R.layout.layout_intl_help

    override fun bindViews(view: View) {

        appLocalData = SupportDetailsPreferences(context)

        binding = HelpIntlBinding.bind(view)
        val itemCallback: (Any, Int) -> Unit = { item, position ->
            helpViewModel.onItemClick(item, position)
        }
        // twHelpAdapter is lateinit and only assigned here. onDataUpdate before bindViews would
        // throw.
        twHelpAdapter = HelpSectionAdapter(itemCallback)
        with(binding) {
            val faqWrapperLayoutManager = GridLayoutManager(activity, 2)
            // The grid has 2 columns. HelpSpanSizeLookup decides how many of them each row spans.
            faqWrapperLayoutManager.spanSizeLookup = HelpSpanSizeLookup(this@IntlHelpFragment)
            recyclerView.run {
                // No item animations run when the list contents change.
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
        trackOwnership(Item.HelpTelco, Owner.CX)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1204 is handled here. Every other code goes to super.
        if (requestCode == 1204) {
            // Any result other than RESULT_OK, including a cancel, takes the sign-out branch.
            if (resultCode == Activity.RESULT_OK) {
                hostListener?.onNavigate(
                    2001,
                    false,
                    helpViewModel.state
                )
            } else {
                // Reset the last chat time and sign out of Zendesk
                localStore.putLong(0L, "last_chat_time")
                Zendesk.instance.logoutUser({}, {})
                hostListener?.onNavigate(
                    20002,
                    false,
                    helpViewModel.state
                )
            }
            // The CommonDialog is dismissed whatever the result. The cast assumes the fragment
            // with this tag is a DialogFragment.
            parentFragmentManager.findFragmentByTag(CommonDialog.TAG)?.run {
                (this as DialogFragment).dismiss()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun isNavigationEnabled() = false
    private lateinit var twHelpAdapter: HelpSectionAdapter

    /**
     * Data that is not a HelpListSuccess is ignored. The mapping subscription is cleared in
     * onPause with the rest.
     */
    override fun onDataUpdate(data: Any?) {
        (data as? HelpListSuccess)?.run {
            Observable.just(items)
                .compose(ChatListMapper(twHelpAdapter))
                .subscribe()
                .also { addDisposable(disposables, it) }
        }
    }
}
