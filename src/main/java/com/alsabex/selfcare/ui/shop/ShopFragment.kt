/*
 * Shows the shop page as a list of widgets. onRefresh asks the view model to open the "shop" page,
 * and onSuccess gets back either a page or an error. A page sets the toolbar title, renders the
 * widgets, fills the adapter and scrolls to scrollTag if one was set. An error may show or close
 * an overlay dialog. scrollTag is shared: readTagArgument sets it, and a page that arrives later
 * uses it. binding and adapter exist only after onContentInflated has run.
 */
package com.alsabex.selfcare.ui.shop

import actions.ActionHandler
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.error.QuiltErrorMapper
import app.databinding.ListContainerBinding
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.quilt.adapter.CompositeAdapter
import com.alsabex.quilt.adapter.QuiltAdapterFactory
import com.alsabex.quilt.repo.model.widgets.TitleWidget
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.dashboard.base.data.CardAction
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.quiltV2.viewmodel.ErrorResult
import com.alsabex.selfcare.v2.quiltV2.viewmodel.OpenPageAction
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PageSuccessResult
import dashboard.DashboardErrorDialog
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import zalvozo.TraceManager

class ShopFragment : BaseFragment2() {

    /**
     * Set only in onContentInflated; reading it before then throws, since it is lateinit.
     */
    internal lateinit var binding: ListContainerBinding
    /**
     * Null until onContentInflated, so the adapter?. calls before then do nothing.
     */
    private var adapter: CompositeAdapter? = null
    /**
     * The host if it implements ActionHandler, else null; widget rendering and tapped items both
     * go to it.
     */
    internal var listener: ActionHandler? = null
    private val disposables = CompositeDisposable()
    /**
     * Kept after it is read, so a page that arrives later can still scroll to it.
     */
    internal var scrollTag: String? = null
    /**
     * The last overlay error dialog. It is used to avoid stacking a second one and to close it
     * when a non-overlay error comes in.
     */
    private var errorDialog: DashboardErrorDialog? = null

    override val viewModel: ShopViewModel by viewModel()

    override val layoutId: Int
        get() = R.layout.fragment_shop

    override val isPullToRefreshEnabled: Boolean get() {
        return false
    }

    /**
     * If the list already has items, it scrolls now. Otherwise onSuccess scrolls once data
     * arrives. requireArguments throws when the fragment has no arguments.
     */
    fun readTagArgument() {
        scrollTag = requireArguments().getString("tag")
        if (adapter != null && adapter!!.itemCount > 0 && scrollTag != null) {
            updateScrollState()
        }
    }

    /**
     * The trace started here is stopped only when a page result arrives; the error path leaves it
     * running.
     */
    override fun onRefresh() {
        TraceManager.getInstance().startTrace("Shop_Loading")
        viewModel.handleAction(OpenPageAction("shop"))
    }

    override fun onContentInflated(view: View) {
        binding = ListContainerBinding.bind(view)
        adapter = QuiltAdapterFactory.create(viewModel)
        binding.recyclerView.adapter = adapter
        // Two of these result keys reload the page, and the third scrolls to the tag it carries.
        setFragmentResultListener("dashboard-refresh-all-page") { key: String?, bundle: Bundle? -> onRefresh() }
        setFragmentResultListener("refresh-shop-page") { key: String?, bundle: Bundle? -> onRefresh() }
        setFragmentResultListener("dashboard-scroll-to-tag", QuiltTagListener(this))
        // adapter is assigned just above. This subscription is disposed when the view is
        // inflated again or in onDestroy.
        disposables.clear()
        UiUtils2.addDisposable(disposables, viewModel.delegate.searchResults.subscribe { item ->
            // A tapped component's action goes to the host.
            listener?.handleAction(
                item, null
            )
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that isn't an ActionHandler leaves listener null and every
        // listener?. call is skipped.
        listener = context as? ActionHandler
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dispose, not clear, ends the subscription for good when the fragment is destroyed.
        disposables.dispose()
    }


    /**
     * The event is logged on every call, whether isVisibleToUser is true or false.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val eventName = "viewed_shop"
        if (!eventName.isBlank()) {
            eventTracker.logFirebaseEvent(eventName, "shop_page")
        }
    }

    /**
     * The adapter looks up the widget position for scrollTag. The callback posts the smooth scroll
     * to the RecyclerView, so it runs on a later turn of the main loop rather than inside the
     * callback.
     */
    fun updateScrollState() {
        adapter?.handleWidgetResult(
            scrollTag
        ) { _, position: Int ->
            binding.recyclerView.post(SmoothScrollRunnable(
                this,
                position
            ))
        }
    }

    /**
     * Results that are neither PageSuccessResult nor ErrorResult are ignored.
     */
    override fun onSuccess(result: Any?) {
        if (result is PageSuccessResult) {
            for (widget in result.page.pageWidgets) {
                if (widget is TitleWidget) {
                    val content = widget.getMeta()
                    // A missing meta or title sets an empty title.
                    setToolbarTitle(content?.getTitle() ?: "")
                } else {
                    widget.render(
                        requireView(),
                        listener, null, viewModel
                    )
                }
            }
            val data = result.page
            // The adapter gets widgetList, a separate list from the pageWidgets looped over above.
            adapter?.setData(data.widgetList)
            ClevertapUtils.registerInstrumentable(data)
            // Launched in the view's lifecycle scope, so it is cancelled if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch {
                if (scrollTag != null) {
                    updateScrollState()
                }
            }
            TraceManager.getInstance().stopTrace("Shop_Loading")
        } else if (result is ErrorResult) {
            val error = result
            val errorCode = error.errorCode
            val errorData = QuiltErrorMapper.toDashboardError(error.errorData)
            // This is false when there is no dialog, the dialog has no Dialog, or it isn't
            // showing.
            val isErrorDialogVisible = errorDialog?.dialog?.isShowing ?: false
            // Overlay errors open a dialog unless one is already showing. Any other error only
            // closes an open one.
            if (errorData.cardAction.type == CardAction.Type.OVERLAY) {
                if (!isErrorDialogVisible) {
                    val args = Bundle()
                    args.putParcelable("dialog_data_key", errorData)
                    if (errorCode != null) {
                        args.putInt("code", errorCode.toInt())
                    }
                    errorDialog = DashboardErrorDialog()
                    errorDialog!!.arguments = args
                    // With no activity nothing is shown, yet errorDialog is still set. Its dialog
                    // stays null, so the next overlay error tries again.
                    val fragmentManager = activity?.supportFragmentManager
                    if (fragmentManager != null) {
                        fragmentManager.beginTransaction()
                            .add(errorDialog!!, "DashboardErrorDialog")
                            .commitAllowingStateLoss()
                    }
                }
            } else if (isErrorDialogVisible) {
                errorDialog?.dismissAllowingStateLoss()
            }
        }
    }
}
