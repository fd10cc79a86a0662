/*
 * Hosts a quilt page as a single recycler list fed by a CompositeAdapter built from the
 * fragment-scoped view model, with page results arriving through onSuccess. Once the content view
 * is inflated, the fragment subscribes to search results and plan changes, and these subscriptions
 * are cleared when the view is destroyed. A fragment-result key also triggers onRefresh.
 * QuiltPageFragment reads the page id from its arguments and asks the view model to open that page
 * on refresh. For the referral page it starts a trace that onSuccess stops.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import actions.ActionHandler
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.quilt.adapter.CompositeAdapter
import com.alsabex.quilt.repo.model.widgets.TitleWidget
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel
import com.alsabex.selfcare.v2.quiltV2.viewmodel.OpenPageAction
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PageSuccessResult
import app.binding.RecyclerListBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import zalvozo.TraceManager
import com.alsabex.quilt.adapter.QuiltAdapterFactory

abstract class BaseQuiltFragment : BaseFragment2() {

    internal lateinit var binding: RecyclerListBinding
    protected lateinit var quiltAdapter: CompositeAdapter
    var listener: ActionHandler? = null
    val layoutRes = R.layout.fragment_quiltv2
    final override val layoutId: Int get() = layoutRes
    /**
     * The lazy is unsynchronized, so reads should stay on one thread; the fragment is its own
     * store owner, so the view model lives exactly as long as this fragment.
     */
    final override val viewModel: BaseQuiltViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        QuiltViewModelProvider(this, null, { this }, null, null)
    )
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is null when the host does not implement ActionHandler, and widgets are then
        // rendered with no listener.
        listener = context as? ActionHandler
    }

    override fun onDestroyView() {
        // Cleared before super so that no subscription outlives the view whose binding it touches.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onContentInflated(view: View) {
        binding = RecyclerListBinding.bind(view)

        quiltAdapter = QuiltAdapterFactory.create(viewModel)
        binding.recyclerList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = quiltAdapter
        }

        val searchDisposable = viewModel.delegate.getSearchResults().subscribe {
            ContentInflatedActionHandler(this)(it)
        }
        UiUtils2.addDisposable(disposables, searchDisposable)

        // An expander's change of height scrolls the list by it.
        UiUtils2.addDisposable(disposables, viewModel.delegate.currentPlan.subscribe {
            ContentInflatedScrollHandler(this)(it)
        })

        // Any result posted under this key on the parent manager reloads the page, and the
        // listener is dropped when this fragment is destroyed.
        parentFragmentManager.setFragmentResultListener("x-refresh-page", this){ _,_ ->
            onRefresh()
        }
    }

    final override fun onSuccess(arg: Any?) {
        if (arg is PageSuccessResult) {
            val page = arg.page
            page.pageWidgets.forEach {
                if (it is TitleWidget) {
                    // A title widget only sets the toolbar, and a missing meta or title gives an
                    // empty title.
                    val title = it.getMeta()?.getTitle() ?: ""
                    setToolbarTitle(title)
                } else {
                    it.render(requireView(), listener, null, viewModel)
                }
            }
            quiltAdapter.setData(page.widgetList)
            ClevertapUtils.registerInstrumentable(page)
            // Runs in the view's lifecycle scope, so tracking is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                trackPageSuccess(arg)
            }
            val pageId = arguments?.getString("x-quilt-page-id")
            if (pageId != null) {
                val traceManager = TraceManager.getInstance()
                if (pageId == "referral") {
                    traceManager.stopTrace("Referral_Loading")
                }
            }
        }
    }

    class QuiltPageFragment : BaseQuiltFragment() {

        lateinit var quiltPageID: String
        var pageParams: HashMap<*, *>? = null

        override fun readArguments() {
            // A missing page id fails here, not later at refresh, where reading the lateinit would
            // throw.
            quiltPageID = arguments?.getString("x-quilt-page-id") ?: throw Exception("quilt page id is required")
            pageParams = arguments?.getSerializable("x-quilt-page-params") as? HashMap<*, *>
        }

        override fun onRefresh() {
            val traceManager = TraceManager.getInstance()
            if (quiltPageID == "referral") {
                traceManager.startTrace("Referral_Loading")
            }
            viewModel.handleAction(OpenPageAction(quiltPageID, pageParams as Map<String, String>?))
        }
    }

    companion object
}
