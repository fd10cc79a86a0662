/*
 * Hosts a subclass layout inside a shared frame that adds a toolbar, pull-to-refresh, a loading
 * overlay, an offline banner and an error area, all driven by the view model's state stream.
 * onCreateView builds this frame and binds its views first, because onViewCreated then observes
 * stateLiveData and turns each state into loading, error or effect UI. Subclasses supply layoutId,
 * handle effects in onEffect, and set up their own views in initViews. Errors are shown either as
 * one non-cancelable dialog at a time or inline, and a dialog's result comes back through
 * onActivityResult.
 */
package com.alsabex.selfcare.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.alsabex.api.retrofit.exception.MappedServiceException
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.widget.SwipeToRefresh
import com.alsabex.selfcare.util.UiUtils
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import error.mapServiceError
import ui.state.BaseLoadViewModel
import java.net.HttpURLConnection
import java.net.UnknownHostException
import state.EffectState
import ui.state.ErrorState
import ui.state.IdleState
import state.LoadingState

/**
 * [VM] is the screen's load view model (refreshed by pull, the error's retry and the merged click
 * dispatchers), [E] the type of its effects.
 *
 * Child fragments mirror this fragment's user-visible hint through userVisibleLiveData, which is
 * why onAttach and setUserVisibleHint are final.
 */
abstract class MVVMBaseFragmentV2<VM : BaseLoadViewModel, E> : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var toolbar: Toolbar

    /**
     * Each entry names the string that showBannerForCode writes into the offline banner.
     */
    enum class BannerState(val resId: Int) {
        REFRESH(R.string.data_loading_error_no_internet_message_banner_retry),
        TRY_LATER(R.string.data_loading_error_no_internet_message_banner_no_retry),
        NOT_REFRESH(R.string.data_loading_error_no_internet_message_banner_no_internet)
    }

    abstract val viewModel: VM

    /**
     * Inflated without attaching to the container, then added to content_container inside the
     * shared frame.
     */
    @get:LayoutRes
    abstract val layoutId: Int

    private lateinit var swipeToRefresh: SwipeToRefresh
    private lateinit var loadingLayout: RelativeLayout
    private var showErrorAsDialog: Boolean = false
    /**
     * Non-null while an error dialog is open. Both dialog branches check it, so a second error
     * never stacks a second dialog.
     */
    private var errorDialog: CommonDialog? = null
    private lateinit var offlineLayout: ConstraintLayout
    private lateinit var offlineBanner: TextView
    /**
     * When true and showErrorAsDialog is false, errors that are not MappedServiceException fill
     * the inline error layout instead of the offline banner.
     */
    val inlineErrorEnabled: Boolean = true
    /**
     * May first be a ViewStub. The first inline error replaces it with the inflated view, and
     * later errors only make it visible again.
     */
    private lateinit var errorLayout: View
    private lateinit var errorImage: ImageView
    private lateinit var errorTitle: TextView
    private lateinit var errorMessage: TextView
    private lateinit var errorDescription: TextView
    /**
     * Child fragments observe this in onAttach to copy the value into their own userVisibleHint.
     */
    private val userVisibleLiveData = MutableLiveData<Boolean>()
    private var bannerState: BannerState = BannerState.NOT_REFRESH

    abstract fun onEffect(effect: Any)
    abstract fun initViews(rootView: View)

    /**
     * Dismissing the dialog and nulling errorDialog here is what lets the next error open a new
     * dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // 57005 is the request code the error dialogs are shown with
            requestCode == 57005 && resultCode == Activity.RESULT_OK -> {
                errorDialog?.dismiss()
                errorDialog = null
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Mirroring only happens when the parent is also an MVVMBaseFragmentV2. The observer is tied
     * to this fragment's lifecycle.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = (parentFragment as? MVVMBaseFragmentV2<*, *>)
        parentFragment?.userVisibleLiveData?.observe(this) {
            this@MVVMBaseFragmentV2.userVisibleHint = it
        }
    }

    final override fun onCreateView(fragmentLayoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = fragmentLayoutInflater.inflate(R.layout.fragment_base_mvvmv2, container, false)
        val view = fragmentLayoutInflater.inflate(layoutId, container, false)
        root.findViewById<FrameLayout>(R.id.content_container).addView(view)
        toolbar = root.findViewById(R.id.toolbar)
        root.findViewById<LinearLayout>(R.id.layoutBack)
        swipeToRefresh = root.findViewById(R.id.refresh_layout)
        loadingLayout = root.findViewById(R.id.progress_layout)
        offlineLayout = root.findViewById(R.id.rlOffline)
        offlineBanner = root.findViewById(R.id.fragment_base_layout_banner)
        errorLayout = root.findViewById(R.id.error_layout)
        // A pull gesture asks the view model to reload. The resulting LoadingState, with refresh
        // set, keeps the swipe indicator spinning.
        swipeToRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        return root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed,
        // even if the fragment itself lives on.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                IdleState -> {
                    setLoading(show = false)
                    clearErrorState()
                }
                is LoadingState -> {
                    UiUtils.hideKeyboard(this.view)
                    clearErrorState()
                    setLoading(show = true, refresh = state.refresh)
                }
                is ErrorState -> {
                    // Runs before loading stops, so the error UI replaces the spinner in a single
                    // state change.
                    showError(state.error, state.recoverable)
                    setLoading(show = false)
                }
                is EffectState -> {
                    clearErrorState()
                    setLoading(show = false)
                    // Effects are forwarded only after the error UI and loading indicators are
                    // cleared.
                    onEffect(state.effect)
                }
                else -> {}
            }
        }
        // Called after the observer is registered, so subclasses set up their views with state
        // handling already in place.
        initViews(view)
    }

    /**
     * Picks the banner text from a status code. For example, 500 gives REFRESH, 404 falls in 400
     * to 499 and gives TRY_LATER, -1 gives TRY_LATER, and -2, used for UnknownHostException, gives
     * NOT_REFRESH.
     */
    private fun showBannerForCode(code: Int) {
        bannerState = when (code) {
            HttpURLConnection.HTTP_INTERNAL_ERROR -> BannerState.REFRESH
            in HttpURLConnection.HTTP_BAD_REQUEST until HttpURLConnection.HTTP_INTERNAL_ERROR -> BannerState.TRY_LATER
            -1 -> BannerState.TRY_LATER
            else -> BannerState.NOT_REFRESH
        }
        offlineBanner.text = getString(bannerState.resId)
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Publishes the hint so that attached child fragments receive the same value.
        userVisibleLiveData.value = isVisibleToUser
    }

    /**
     * Hides only the offline banner and the inline layout. An open error dialog stays until its
     * result arrives.
     */
    private fun clearErrorState() {
        showError(null)
    }

    private fun showError(error: Throwable?, recoverable: Boolean = true) {
        // Non-recoverable errors return here, so they change nothing on screen. The same happens
        // when the fragment is detached, where views and the fragment manager may be missing.
        if (!isAdded || !recoverable) {
            return
        }
        // Uses the error's meta as the button label when it is a String. Otherwise it falls back
        // to the localized "ok".
        val resolvePositiveButtonTitle: (MappedServiceException) -> String = {
            it.meta as? String ?: "ok".getLocalizedString()
        }
        when (error) {
            null -> {
                offlineLayout.visibility = View.GONE
                errorLayout.visibility = View.GONE
            }
            is MappedServiceException -> {
                if (errorDialog == null) {
                    val errorResult = error.resolveBackendError()
                    // With no fragment manager the dialog cannot be shown, so errorDialog stays
                    // null and a later error can try again.
                    val fragmentManager = fragmentManager ?: return
                    errorDialog = CommonDialog.create {
                        title = errorResult.title.getLocalizedString()
                        message = errorResult.message.getLocalizedString()
                        positiveButton = "lbl_got_it".getLocalizedString()
                    }.also {
                        // The target fragment and code 57005 route the dialog's result back to
                        // onActivityResult.
                        it.setTargetFragment(this, 57005)
                        // Non-cancelable, so the only way to close it is through the button, which
                        // goes through onActivityResult.
                        it.isCancelable = false
                        it.show(fragmentManager, CommonDialog.TAG)
                    }
                }
            }
            else -> {
                // Wraps any other throwable as a mapped error with code -1, so both the dialog and
                // the inline paths can read its title and message.
                val mappedError = mapServiceError(-1, error)
                val errorResult = mappedError.resolveBackendError()
                when {
                    showErrorAsDialog -> {
                        if (errorDialog == null) {
                            val fragmentManager = fragmentManager ?: return
                            errorDialog = CommonDialog.create {
                                title = errorResult.title.getLocalizedString()
                                message = errorResult.message.getLocalizedString()
                                positiveButton = resolvePositiveButtonTitle(mappedError)
                            }.also {
                                it.setTargetFragment(this, 57005)
                                it.isCancelable = false
                                it.show(fragmentManager, CommonDialog.TAG)
                            }
                        }
                    }
                    inlineErrorEnabled -> {
                        if (errorLayout is ViewStub) {
                            errorLayout = (errorLayout as ViewStub).inflate()
                        } else {
                            errorLayout.visibility = View.VISIBLE
                        }
                        // Child views are looked up again on each error because errorLayout may
                        // have just been replaced by the inflated stub.
                        errorImage = errorLayout.findViewById(R.id.error_image_view)
                        errorTitle = errorLayout.findViewById(R.id.error_text_view)
                        errorMessage = errorLayout.findViewById(R.id.error_text_view_body)
                        errorDescription = errorLayout.findViewById(R.id.error_text_view_footer)
                        errorLayout.findViewById<TextView>(R.id.fragment_base_layout_refresh).setOnClickListener {
                            viewModel.refresh()
                        }
                        errorImage.setImageResource(R.drawable.ic_loading_error_page_image)
                        errorTitle.text = mappedError.title
                        errorMessage.text = mappedError.message
                        errorDescription.text = mappedError.description
                    }
                    else -> {
                        // With inline errors turned off, the banner is shown. DEFAULT_VALUE - 1 is
                        // -1, which selects TRY_LATER.
                        offlineLayout.visibility = View.VISIBLE
                        if (error is UnknownHostException) {
                            showBannerForCode(-2)
                        } else {
                            showBannerForCode(DEFAULT_VALUE - 1)
                        }
                    }
                }

            }
        }
    }

    /**
     * A refresh load uses only the swipe indicator, and any other load shows the overlay. Hiding
     * always clears both, whichever one was shown.
     */
    private fun setLoading(show: Boolean, refresh: Boolean = false) {
        if (show) {
            if (refresh) {
                swipeToRefresh.isRefreshing = true
            } else {
                loadingLayout.visibility = View.VISIBLE
            }
        } else {
            swipeToRefresh.isRefreshing = false
            loadingLayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * showError subtracts 1 from this to get the -1 code that showBannerForCode maps to
         * TRY_LATER.
         */
        const val DEFAULT_VALUE = 0
    }
}
