/*
 * Drives the boost purchase dialog's screen states when a load completes. On success it fades out
 * the loader and hides the error and empty views. It then sets the dialog's loaded flag and hands
 * the data on after a delay. On failure it builds the error screen from the result's error only
 * while loaded is still false, so a failed refresh after a successful load keeps the existing
 * content. Either way the pull-to-refresh spinner is stopped first.
 */
package com.alsabex.selfcare.ui.dialog

import android.text.TextUtils
import android.view.View
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.dialog.boost.BoostPurchaseDialog
import android.widget.ImageView
import android.widget.TextView
import app.tasks.DispatchRunnable
import base.BaseDialog
import listeners.BaseLoadListener
import loading.LoadingViewRunnable
import results.LoadResult

/**
 * listenerType picks the behaviour; only 1 has a branch, so any other value ignores load results.
 * With type 1, dialog must be a BoostPurchaseDialog or the cast throws ClassCastException.
 */
class DialogLoadListener(
    val dialog: BaseDialog,
    val listenerType: Int
) : BaseLoadListener() {

    override fun onLoadCompleted(
        result: LoadResult,
        data: List<*>?
    ) {
        // Only the boost purchase dialog (type 1) reacts to load results.
        when (listenerType) {
            1 -> {
                val boostDialog = dialog as BoostPurchaseDialog
                boostDialog.views.swipeRefreshLayout.isRefreshing = false
                if (result.isSuccess) {
                    val controller = boostDialog.views
                    val loaderView = controller.loadingIndicator
                    // The loader view may be absent, so it is faded only if present and visible.
                    // The running animation is cancelled so the new fade starts from the current
                    // alpha.
                    if (loaderView != null && loaderView.visibility == View.VISIBLE) {
                        loaderView.animate().cancel()
                        loaderView.animate().setDuration(160L).alpha(0.0f)
                        // The 160 ms delay equals the fade duration, so the runnable runs once the
                        // loader is transparent.
                        loaderView.postDelayed(LoadingViewRunnable(controller, 2), 160L)
                    }
                    val errorContainer = controller.errorView
                    // swipeRefreshLayout is re-enabled here because the failure branch disables it
                    // while the error screen shows.
                    if (errorContainer != null && errorContainer.visibility == View.VISIBLE) {
                        errorContainer.animate().setDuration(200L).alpha(0.0f)
                        errorContainer.visibility = View.GONE
                        controller.swipeRefreshLayout?.isEnabled = true
                    }
                    val emptyView = controller.emptyContainer
                    if (emptyView != null && emptyView.visibility == View.VISIBLE) {
                        emptyView.visibility =
                            if (emptyView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }
                    // Once loaded is true, later failures skip the error screen and only stop the
                    // loader and attach the retry listeners.
                    boostDialog.loaded = true
                    // The data is dispatched 400 ms later on the dialog's handler, after the 160
                    // ms loader fade has finished.
                    boostDialog.handler.postDelayed(
                        DispatchRunnable(9, boostDialog, data),
                        400L
                    )
                } else {
                    val controller = boostDialog.views
                    val loaded = boostDialog.loaded
                    val offlineView = controller.offlineBanner
                    // The error container holds the retry view, the picture and the texts.
                    val errorView = controller.errorView?.findViewById<View>(R.id.fragment_base_layout_refresh_container)
                    if (!loaded) {
                        val errorContainer = controller.errorView
                        // The container is made visible at alpha 0 so that the animation at the
                        // end of this block fades it in.
                        errorContainer?.alpha = 0.0f
                        errorContainer?.visibility = View.VISIBLE
                        val error = result.error
                        val errorImage: String
                        val errorTitle: String
                        val errorMessage: String
                        val statusCode: Int
                        // With no error object, every text is empty and the status is 0. That
                        // falls to the else branch: the default no-internet title, with the body
                        // hidden.
                        if (error != null) {
                            errorImage = error.errorImg
                            errorTitle = error.errorTitle
                            errorMessage = error.errorMessage
                            statusCode = error.statusCode
                        } else {
                            errorImage = ""
                            statusCode = 0
                            errorTitle = ""
                            errorMessage = ""
                        }
                        val imageLoader = controller.requestManager
                        if (imageLoader != null) {
                            val errorImageView = errorContainer?.findViewById<ImageView>(R.id.error_image_view)
                            if (errorImageView != null && errorImageView.isAttachedToWindow) {
                                // Nothing is loaded unless the image view exists and is attached
                                // to a window. An empty URL is passed as null rather than as an
                                // empty string.
                                imageLoader.load(if (TextUtils.isEmpty(errorImage)) null else errorImage)
                                    .dontAnimate()
                                    .error(R.drawable.ic_loading_error)
                                    .into(errorImageView)
                            }
                        }
                        // The trim drops spaces and control characters, so a text of only
                        // whitespace, such as "  ", counts as missing and the localized default is
                        // used.
                        val hasMessage = !TextUtils.isEmpty(errorMessage.trim { it <= ' ' })
                        val hasTitle = !TextUtils.isEmpty(errorTitle.trim { it <= ' ' })
                        val errorMessageView = errorContainer?.findViewById<TextView>(R.id.error_text_view_body)
                        val errorTitleView = errorContainer?.findViewById<TextView>(R.id.error_text_view)
                        // 500 shows the retry view and hides the offline banner; 503 does the
                        // reverse. Any other status, including 0, shows the retry view with the
                        // no-internet title and hides the body, so a 404 with message "x" shows no
                        // message.
                        when (statusCode) {
                            500 -> {
                                errorView?.visibility = View.VISIBLE
                                offlineView?.visibility = View.GONE
                                errorTitleView?.text = if (!hasTitle)
                                    "data_loading_error_retry_message_title".getLocalizedString()
                                else errorTitle
                                errorMessageView?.text = if (!hasMessage)
                                    "data_loading_error_retry_message_body".getLocalizedString()
                                else errorMessage
                                errorMessageView?.visibility = View.VISIBLE
                            }
                            503 -> {
                                errorView?.visibility = View.GONE
                                offlineView?.visibility = View.VISIBLE
                                errorTitleView?.text = if (!hasTitle)
                                    "data_loading_error_message_title".getLocalizedString()
                                else errorTitle
                                errorMessageView?.text = if (!hasMessage)
                                    "data_loading_error_message_body".getLocalizedString()
                                else errorMessage
                                errorMessageView?.visibility = View.VISIBLE
                            }
                            else -> {
                                errorView?.visibility = View.VISIBLE
                                offlineView?.visibility = View.GONE
                                errorTitleView?.text = if (!hasTitle)
                                    "data_loading_error_no_internet_message_title".getLocalizedString()
                                else errorTitle
                                errorMessageView?.visibility = View.GONE
                            }
                        }
                        // Pull-to-refresh stays disabled while the error screen shows; the success
                        // branch turns it back on.
                        controller.swipeRefreshLayout?.isEnabled = false
                        // The fade-in starts 140 ms later and lasts 700 ms.
                        errorContainer?.animate()?.setStartDelay(140L)?.setDuration(700L)?.alpha(1.0f)
                    }
                    val loaderView = controller.loadingIndicator
                    if (loaderView != null && loaderView.visibility == View.VISIBLE) {
                        loaderView.animate()?.cancel()
                        loaderView.animate().setDuration(200L).alpha(0.0f)
                        // On failure the fade takes 200 ms, and the runnable gets 1 where the
                        // success branch passes 2.
                        loaderView.postDelayed(LoadingViewRunnable(controller, 1), 200L)
                    }
                    // Click listeners are attached on every failure, even when loaded is true.
                    // A tap on either view loads again.
                    errorView?.setOnClickListener { boostDialog.onRefresh() }
                    offlineView?.setOnClickListener { boostDialog.onRefresh() }
                }
            }
        }
    }

}
