package com.alsabex.selfcare.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics3.FirebaseEventTracker
import org.koin.android.ext.android.inject
import com.alsabex.commonui.android.R
import databinding.ConnectionErrorBinding
import refresh.RefreshCallback
import ui.state.BaseEventViewModel
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.LoadingEvent
import ui.state.RewardStateSuccess

/**
 * Base of the screens that show a page view model's state: the subclass layout is inflated into a
 * pull-to-refresh container, a connection error replaces it on failure, and successes go to
 * onSuccess.
 */
abstract class BaseFragment2 : Fragment(), RefreshCallback {

    /** Binding of the connection-error view, set when its stub is inflated. */
    var errorBinding: ConnectionErrorBinding? = null

    abstract val viewModel: BaseEventViewModel<*>

    @get:LayoutRes
    abstract val layoutId: Int

    open val isPullToRefreshEnabled: Boolean = true

    /** Whether the screen takes Back itself rather than leaving it to the host. */
    open val shouldHandleBackPress: Boolean = false

    val eventTracker: FirebaseEventTracker by inject()

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var contentStub: ViewStub
    private lateinit var errorStub: ViewStub
    private var content: View? = null

    open fun readArguments() {}

    /** The subclass layout is in place; by default its views are bound in [bindViews]. */
    open fun onContentInflated(view: View) = bindViews(view)

    open fun bindViews(view: View) {}

    /** Each success's value, after [onSuccess]. */
    open fun onDataUpdate(data: Any?) {}

    open fun isNavigationEnabled(): Boolean = true

    open fun onStubInflated(view: View) {
        content = view
        onContentInflated(view)
    }

    open fun onSuccess(arg: Any?) {}

    open fun handleEvent(event: Any) {}

    /** Shows [title] as the host's title. */
    fun setToolbarTitle(title: String) {
        activity?.title = title
    }

    /** The error view's button: tries the page again. */
    open fun onActionClick() {
        onRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val frame = FrameLayout(context)
        errorBinding = null
        contentStub = ViewStub(context, layoutId).apply { setOnInflateListener(StubInflateListener(this@BaseFragment2, 1)) }
        errorStub = ViewStub(context, R.layout.connection_error).apply { setOnInflateListener(StubInflateListener(this@BaseFragment2, 0)) }
        frame.addView(contentStub, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        frame.addView(errorStub, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        refreshLayout = SwipeRefreshLayout(context).apply {
            addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            isEnabled = isPullToRefreshEnabled
            setOnRefreshListener(this@BaseFragment2)
        }
        return refreshLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentStub.inflate()
        // The screen's first load; later ones come from pull-to-refresh and the screen's own triggers.
        onRefresh()
        viewModel.state.observe(viewLifecycleOwner) { event ->
            refreshLayout.isRefreshing = event is LoadingEvent && content != null
            when (event) {
                is ErrorEvent -> showError(true)
                is RewardStateSuccess -> {
                    showError(false)
                    onSuccess(event.value)
                    onDataUpdate(event.value)
                }
                is CompletedEvent -> showError(false)
                else -> {}
            }
            handleEvent(event)
        }
    }

    private fun showError(show: Boolean) {
        content?.visibility = if (show) View.GONE else View.VISIBLE
        if (show && errorBinding == null) {
            errorStub.inflate()
            errorBinding?.btnRefresh?.setOnClickListener(FragmentClickListener(this, 0))
        }
        errorBinding?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
