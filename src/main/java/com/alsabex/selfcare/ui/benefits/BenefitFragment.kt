/*
 * Shows one page of rewards as a quilt widget list, filtered by the BenefitState passed in its
 * arguments. readArguments turns that state into an API path and a "states" filter; onRefresh
 * sends both to the view model as an OpenPageAction and starts a loading trace, and onSuccess
 * renders the resulting page and stops that trace. Refreshes come from two fragment result keys
 * and from plan changes, all wired once the view is inflated. Subscriptions share one
 * CompositeDisposable, cleared with the view and disposed with the fragment.
 */
package com.alsabex.selfcare.ui.benefits

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import com.alsabex.quilt.adapter.QuiltAdapterFactory
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.localization.repo.FunctionWrapper
import com.alsabex.quilt.adapter.CompositeAdapter
import com.alsabex.quilt.repo.model.widgets.TitleWidget
import com.alsabex.quilt.repo.model.widgets.Widget
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.quiltV2.viewmodel.OpenPageAction
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PageSuccessResult
import actions.ActionHandler
import app.analytics3.EventTracker
import app.appsflyer.AppsFlyerListener
import app.feedback.util.AnalyticsTracker as AppsFlyerHelper
import databinding.FragmentMyBenefitBinding
import io.reactivex.disposables.CompositeDisposable
import zalvozo.TraceManager
import ui.state.BaseEventViewModel

class BenefitFragment: BaseFragment2() {
    /**
     * Set in onAttach when the host implements ActionHandler, otherwise null, and passed to each
     * rendered widget.
     */
    internal var listener: ActionHandler? = null

    /** The redeem card last picked ("myself" or another person), handed on with a redeem. */
    internal var cardType: String? = null
    /**
     * Resolved in this fragment's own view model store, so each pager page has its own view model.
     */
    override val viewModel: BenefitViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        BenefitViewModelLazy(this, null, { this }, null, null)
    )
    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentMyBenefitBinding
    private lateinit var quiltAdapter: CompositeAdapter
    private var stateName: String? = null
    /**
     * Empty until readArguments runs; then holds one entry, "states" mapped to the state's filter,
     * whose value picks the trace name.
     */
    private var stateMap = linkedMapOf<String, String>()
    internal val pendingArgs = LinkedHashMap<String?, Any>()
    private lateinit var pageWidgets: List<Widget>
    private var pendingTitle: String? = null

    companion object {
        /**
         * Stores the state under "benefit_state", the key readArguments reads back.
         */
        fun newInstance(benefitState: BenefitState): BenefitFragment {
            val fragment = BenefitFragment()
            val bundle = Bundle()
            bundle.putParcelable("benefit_state", benefitState)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_my_benefit
    }

    fun shouldShowToolbar(): Boolean {
        return false
    }

    fun getEventViewModel(): BaseEventViewModel<*> {
        return viewModel
    }

    override fun readArguments() {
        // Uses the typed getParcelable on API 33 and up and the untyped call with a safe cast
        // below that; with no bundle or no state, stateName stays null and onRefresh does nothing.
        arguments?.let { bundle ->
            val benefitState =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable("benefit_state",
                    BenefitState::class.java)
                else bundle.getParcelable<Parcelable>("benefit_state") as? BenefitState
            benefitState?.let {
                stateName = it.apiPath
                stateMap = linkedMapOf("states" to it.rewardStateFilter)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ActionHandler
    }

    /**
     * Clears rather than disposes, so subscriptions added when the view is inflated again still
     * run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dispose is final: any disposable added after this point is disposed at once.
        disposables.dispose()
    }

    override fun onRefresh() {
        if (stateName != null) {
            // The first map entry's value picks the trace, e.g. "GRANTED" gives
            // Rewards_Active_Loading and any other value gives Rewards_Past_Loading; onSuccess
            // stops the same name.
            TraceManager.instance.startTrace(if (stateMap.firstNotNullOf { it }.value == "GRANTED") "Rewards_Active_Loading" else "Rewards_Past_Loading")
            viewModel.handleAction(OpenPageAction(stateName!!, stateMap))
        }
    }

    override fun onContentInflated(view: View) {
        // Builds the binding by hand; a layout without recyclerView throws, naming the missing id.
        val recycleView = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        binding = FragmentMyBenefitBinding(view as ConstraintLayout, recycleView)
        quiltAdapter = QuiltAdapterFactory.create(viewModel)
        binding.recyclerView.adapter = quiltAdapter
        // Both refresh keys reload this page, and the listeners are bound to this fragment's
        // lifecycle.
        setFragmentResultListener(
            "dashboard-refresh-all-page"
        ) { _,_ ->
            onRefresh()
        }
        setFragmentResultListener(
            "benefits-refresh-all-page"
        ) { _,_ ->
            onRefresh()
        }
        // Kept in disposables so onDestroyView ends the subscription.
        val disposable = viewModel.delegate.currentPlan.subscribe(FunctionWrapper(16) { _: Any? ->
            onRefresh()
        })
        UiUtils2.addDisposable(disposables, disposable)
        // The page's taps: redeem cards, their text inputs and any other action go to the host.
        UiUtils2.addDisposable(disposables, viewModel.delegate.searchResults.subscribe(BenefitFragmentOnContentInflated3(this)))
    }

    override fun onSuccess(event: Any?) {
        when (event) {
            is PageSuccessResult -> {
                // Every non-title widget is rendered with isEnabled set to true.
                val arg = Bundle().apply { putBoolean("isEnabled", true) }
                pageWidgets = event.page.pageWidgets
                for (widget in pageWidgets) {
                    when (widget) {
                        is TitleWidget -> {
                            // A missing header or title sets an empty toolbar title.
                            setToolbarTitle(widget.header?.title ?: "")
                        }
                        else -> {
                            widget.render(requireView(), listener, arg, viewModel)
                        }
                    }
                }
                // The adapter shows widgetList, which is a separate list from the pageWidgets
                // rendered above.
                quiltAdapter.setData(event.page.widgetList)
                ClevertapUtils.registerInstrumentable(event.page)
                // The base's tracker is the Firebase one; the user id is read from the AppsFlyer one, as the cast meant
                val userId = org.koin.java.KoinJavaComponent.get<EventTracker>(EventTracker::class.java).credentialsPreferences.userId
                val fbMap = linkedMapOf<String, Any>("cxu_id" to userId)
                // Logged only while the AppsFlyer helper is enabled, with the user id as its one
                // parameter.
                if (AppsFlyerHelper.isEnabled) {
                    AppsFlyerLib.getInstance().logEvent(
                        AppsFlyerHelper.context, "viewed_rewards_listing_page", fbMap, AppsFlyerListener(1)
                    )
                }
                // Ends the trace started in onRefresh, chosen by the same filter value.
                TraceManager.instance.stopTrace(if (stateMap.firstNotNullOf { it }.value == "GRANTED") "Rewards_Active_Loading" else "Rewards_Past_Loading")
            }
        }
    }
}
