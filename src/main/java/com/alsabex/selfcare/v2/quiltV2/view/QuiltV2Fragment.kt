package com.alsabex.selfcare.v2.quiltV2.view

import actions.ActionHandler
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsabex.quilt.adapter.CompositeAdapter
import com.alsabex.quilt.repo.model.widgets.HeaderWidget
import com.alsabex.quilt.repo.model.widgets.ToolbarWidget
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.dashboard.base.data.CardAction
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.numberSelection.NumberSelectionViewModel
import com.alsabex.selfcare.v2.numberSelection.NumberSelectionViewModelProvider
import com.alsabex.selfcare.v2.quiltV2.viewmodel.ErrorResult
import com.alsabex.selfcare.v2.quiltV2.viewmodel.OpenPageAction
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PageSuccessResult
import dashboard.DashboardErrorDialog
import app.dashboard.error.QuiltErrorMapper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import app.binding.RecyclerListBinding
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class QuiltV2Fragment : BaseFragment2(), SwipeRefreshLayout.OnRefreshListener {

    override val layoutId: Int = R.layout.fragment_quiltv2

    /**
     * Scoped to this fragment's own store. NONE means no locking, so first access must not race
     * across threads.
     */
    override val viewModel: QuiltViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        QuiltViewModelProvider2(this, null, { this }, null, null)
    )

    /**
     * Scoped to the activity's store rather than this fragment's.
     */
    private val viewModel2: NumberSelectionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        NumberSelectionViewModelProvider(this, null, { requireActivity() }, null, null)
    )

    override fun readArguments() {
        // Throws when "x-api-path" is missing. A missing "arg_pos" leaves -1, which skips header
        // forwarding and the visited-tab update.
        this.apiPath = requireArguments().getString("x-api-path")!!
        this.argPosition = requireArguments().getInt("arg_pos", -1)
    }

    override val isPullToRefreshEnabled: Boolean = true

    internal var listener: ActionHandler? = null

    private var parentCallback: QuiltViewListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.listener = context as? ActionHandler
        // since this is a Fragment, check if parent is the callback, else check context
        (parentFragment as? QuiltViewListener)?.let {
            parentCallback = it
        }
        if (parentCallback == null && context is QuiltViewListener) {
            parentCallback = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // View subscriptions are released with the view and made again when it is inflated.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing more may be subscribed once the fragment itself is destroyed.
        disposables.dispose()
    }

    override fun onRefresh() {
        viewModel.handleAction(OpenPageAction(apiPath))
    }

    internal lateinit var binding: RecyclerListBinding

    fun showsToolbar(): Boolean = false

    /**
     * On page results the adapter is updated and the remaining widgets are rendered separately.
     * On error results the error dialog is shown or dismissed.
     */
    fun handleResult(result: Any?) {
        when (result) {
            is PageSuccessResult -> {
                val page = result.page
                // forward header items
                if (argPosition == 0) {
                    val headerList = page.pageWidgets.asSequence().filterIsInstance<HeaderWidget>()
                        .toList().firstOrNull()
                        ?.let {
                            listOf(it)
                        }.orEmpty()
                    parentCallback?.let {
                        // Assumes the callback is a DashboardPagerFragment; any other
                        // QuiltViewListener throws a ClassCastException here.
                        val pagerFragment = it as DashboardPagerFragment
                        // The header row is hidden when the page has no header widget.
                        pagerFragment.binding.rvHeader.visibility =
                            if (headerList.isEmpty()) View.GONE else View.VISIBLE
                        val headerAdapter = QuiltAdapterFactory.create(viewModel)
                        pagerFragment.binding.rvHeader.adapter = headerAdapter
                        headerAdapter.setData(headerList)
                    }
                }
                // render the rest of the widgets
                page.pageWidgets.forEach {
                    when (it) {
                        is ToolbarWidget -> {
                            // An empty title is used when the toolbar has no content or no title.
                            setToolbarTitle(it.getContent()?.getTitle() ?: "")
                        }
                        /**
                         * Header widget is used on the header, so we should ignore it here
                         */
                        is HeaderWidget -> Unit
                        else -> {
                            // Every other widget renders itself against the whole fragment view.
                            it.render(requireView(), listener, null, viewModel)
                        }
                    }
                }
                quiltAdapter.setData(page.widgetList)
                // Tabs without a position argument (-1) never report as visited.
                if (argPosition >= 0) {
                    viewModel2.visitedTabs.postValue(argPosition)
                }
            }
            is com.alsabex.api.model.common.Action -> QuiltV2FragmentInitObserver2(this)(result)
            is ErrorResult -> {
                val quiltError = result.errorData
                val errorCode = result.errorCode
                val errorData = QuiltErrorMapper.toDashboardError(quiltError)
                // Counts as visible only when the dialog exists and is showing.
                val isDialogVisible = errorDialog?.dialog?.isShowing == true
                // Overlay errors show at most one dialog at a time; any other error type dismisses
                // a dialog that is showing.
                if (errorData.cardAction.type == CardAction.Type.OVERLAY) {
                    if (!isDialogVisible) {
                        val bundle = Bundle().apply {
                            putParcelable("dialog_data_key", errorData)
                            errorCode?.let {
                                putInt("code", it)
                            }
                        }
                        val fragment = DashboardErrorDialog().also {
                            this.errorDialog = it
                            it.arguments = bundle
                        }
                        // Allowing state loss avoids the exception a plain commit throws after
                        // state is saved, but the dialog may be missing after a restore.
                        this@QuiltV2Fragment.activity?.supportFragmentManager?.beginTransaction()
                            ?.add(fragment, "DashboardErrorDialog")
                            ?.commitAllowingStateLoss()
                    }
                } else {
                    if (isDialogVisible) {
                        errorDialog?.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * The [CompositeAdapter] that takes on the data provided by the quilt instance
     */
    private lateinit var quiltAdapter: CompositeAdapter

    private val disposables = CompositeDisposable()

    /**
     * Path of the quilt page to load
     */
    private lateinit var apiPath: String


    /**
     * Runnable used to scroll once the adapter has been updated
     */
    internal var scrollRunnable: Runnable? = null

    /**
     * Dialog instance used to display dashboard-related errors
     */
    private var errorDialog: DashboardErrorDialog? = null

    /**
     * -1 means no tab position was supplied.
     */
    private var argPosition = -1

    override fun onStop() {
        super.onStop()
        /**
         * When the fragment leaves the screen, cancel any scrolling requests that may happen
         */
        binding.recyclerList.removeCallbacks(scrollRunnable)
    }

    /**
     * Called when scrolling is required by an external call
     */
    fun scrollToSection(tag: String) {
        /**
         * Update state so that the list scrolls to the widget once it is updated
         */
        (binding.recyclerList.adapter as CompositeAdapter).handleWidgetResult(tag) { _, position ->
            scrollRunnable = ScrollToPositionRunnable(this, position).also {
                // Kept so that onStop can remove it before it runs.
                binding.recyclerList.post(it)
            }
        }
    }

    override fun onContentInflated(view: View) {
        binding = RecyclerListBinding.bind(view)

        quiltAdapter = QuiltAdapterFactory.create(viewModel)

        val recyclerList = binding.recyclerList
        recyclerList.layoutManager = LinearLayoutManager(recyclerList.context)
        recyclerList.adapter = quiltAdapter

        // Both callback arguments are ignored and the whole page is reloaded.
        setFragmentResultListener("dashboard-refresh-all-page") { _, _ ->
            onRefresh()
        }

        // Observing with the view's lifecycle stops updates once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            handleResult((it as? ui.state.RewardStateSuccess)?.value)
        }
        // A tapped component's action goes on to the host; results of any other type than page or
        // error fall through handleResult without effect.
        UiUtils2.addDisposable(disposables, viewModel.delegate.searchResults.subscribe { handleResult(it) })
        UiUtils2.addDisposable(disposables, viewModel.delegate.currentPlan.subscribe { handleResult(it) })
    }

companion object
}
