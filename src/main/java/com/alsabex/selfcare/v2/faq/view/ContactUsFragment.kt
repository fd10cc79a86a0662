/*
 * Shows the contact-us list inside a pull-to-refresh container and reacts to FaqViewModel.
 * onViewCreated finds the views, loads the error strings, attaches a FaqListAdapter and subscribes
 * to the view model's LiveData and Rx subjects. Every value except those from the error subject
 * goes to a new lambda object built with this fragment. Each resume and each swipe calls
 * loadContactUsData, so results reach the screen only through those observers. Rx subscriptions
 * share one CompositeDisposable, which is cleared with the view and disposed with the fragment.
 */
package com.alsabex.selfcare.v2.faq.view

import actions.ActionHandler
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.clickstream.InstrumentationUtils
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.util.UiUtils2.addDisposable
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import contactus.ContactUsViewModel
import support.ContactUsAction
import io.reactivex.disposables.CompositeDisposable
import app.listeners.FragmentNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own OnRefreshListener, so the swipe container calls onRefresh here once
 * onViewCreated registers it.
 */
class ContactUsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    override fun getFragmentTag(): String = "ContactUsFragment"

    override fun getScreenName(): String = "ContactUsFragment"

    override fun getToolbarTitle(): String = getLocalizedString("faq_contact_us_header")

    companion object {
        // Takes no arguments; everything the screen shows comes from the view model after the view
        // is created.
        fun newInstance() = ContactUsFragment()
    }

    internal lateinit var unknownErrorMessage: String
    internal lateinit var errorTitle: String
    internal lateinit var contactUsAdapter: FaqListAdapter
    private val viewModel: FaqViewModel by viewModel()
    internal val tracker = inject<ContactUsViewModel>()
    internal lateinit var headerText: TextView
    private lateinit var rvList: RecyclerView
    internal lateinit var progressBar: ProgressBar
    internal lateinit var btnReturn: Button
    private lateinit var swipeContainer: SwipeRefreshLayout

    private val disposables = CompositeDisposable()

    /**
     * Both stay null when the host context does not implement the matching interface.
     */
    internal var navigationListener: FragmentNavigator? = null
    internal var hostListener: ActionHandler? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigator) {
            navigationListener = context
        }
        if (context is ActionHandler) {
            hostListener = context
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contact_us, container, false)
    }

    /**
     * Subscriptions added in onViewCreated are cleared when their view is destroyed.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unlike clear, dispose also makes the container dispose anything added later, so it runs
        // only when the fragment itself goes away.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerText = view.findViewById(R.id.header_text)
        rvList = view.findViewById(R.id.contact_us_list)
        progressBar = view.findViewById(R.id.progress_bar)
        btnReturn = view.findViewById(R.id.btn_return)
        swipeContainer = view.findViewById(R.id.swipe_container)
        contactUsAdapter = FaqListAdapter(viewModel)
        // These strings must be set before the error subscription below, because the dialog reads
        // them and an unassigned lateinit would throw.
        unknownErrorMessage = getLocalizedString("dialog_error_message_unknown")
        errorTitle = getLocalizedString("error")
        rvList.adapter = contactUsAdapter
        rvList.layoutManager = LinearLayoutManager(rvList.context, LinearLayoutManager.VERTICAL, false)
        btnReturn.setOnClickListener(this::onClickHandler)
        swipeContainer.setOnRefreshListener(this)
        swipeContainer.setColorSchemeResources(R.color.colorPrimary)
        viewModel.apply {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed: the
            // header, footer and rows; the progress visibility; the error flag; a row's action.
            sectionLiveData.observe(viewLifecycleOwner, Observer { ContactUsContentLambda(this@ContactUsFragment)(it) })
            errorLiveData.observe(viewLifecycleOwner, Observer { ContactUsProgressLambda(this@ContactUsFragment)(it) })
            loading.observe(viewLifecycleOwner, Observer { ContactUsErrorLambda(this@ContactUsFragment)(it) })
            // The as? cast turns any item that is not a ContactUsAction into null, so the lambda
            // is called with null instead of the cast throwing.
            addDisposable(disposables, contactUsSubject.subscribe { ContactUsActionLambda(this@ContactUsFragment)(it as? ContactUsAction) })
            addDisposable(disposables, sectionErrorSubject.subscribe {
                // context is null once the fragment is detached, and then no dialog is built.
                context?.let { cx ->
                    AlertDialog.Builder(cx).setTitle(errorTitle).setMessage(unknownErrorMessage).show()
                }
            })
        }
        // Reports that the contact-us page has loaded
        tracker.run {
            // Runs on every onViewCreated, so a recreated view reports the page load again.
            InstrumentationUtils.sendResourceAction(R.string.contactus_page_id, ViewIdentifierType.uuid, UserAction.VIEW_LOADED)
        }
    }

    override fun onRefresh() {
        // The swipe spinner is hidden at once rather than when the load finishes; the reload
        // itself runs in the view model.
        swipeContainer.isRefreshing = false
        viewModel.loadContactUsData()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads, including the first start right after
        // onViewCreated.
        onRefresh()
    }

    /**
     * Only the return button is registered with this handler; any other id falls through the when
     * and does nothing.
     */
    private fun onClickHandler(view: View) {
        when (view.id) {
            R.id.btn_return -> {
                goBack()
            }
        }
    }
}
