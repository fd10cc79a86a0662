/*
 * Routes one of three view model streams into the fragment's views, choosing its behaviour from
 * the type passed at construction. The fragment registers a separate instance for each stream, so
 * each instance casts its value to the one type that stream carries.
 */
package com.alsabex.selfcare.dashboard.telco.view.cards

import android.view.View
import androidx.lifecycle.Observer
import app.billing.CvsResponse
import error.ErrorResponse2

/**
 * Applies view model updates to the fragment; [type] 0 loads the CVS HTML,
 * [GRAPH_TEXT_STATE] shows the error view and [ERROR] fills in the error texts.
 */
class LiveDataObserver(private val fragment: CvsWebViewFragment, private val type: Int) :
    Observer<Any?> {

    companion object {
        const val ERROR = 2
        const val GRAPH_TEXT_STATE = 1
    }

    override fun onChanged(response: Any?) {
        when (type) {
            // This literal equals ERROR. A null error leaves the views unchanged.
            2 -> {
                val errorResponse = response as ErrorResponse2?
                errorResponse?.let {
                    fragment.errorTitle?.text = it.title
                    fragment.errorMessage?.text = it.message
                    fragment.progress?.visibility = View.GONE
                }
            }
            GRAPH_TEXT_STATE -> {
                // False or null does not hide the error view again.
                val isGraphVisible = response as Boolean?
                if (isGraphVisible == true) fragment.errorView?.visibility = View.VISIBLE
            }
            0 -> {
                val cvsResponse = response as CvsResponse?
                fragment.getWebView()?.loadData(cvsResponse!!.html, "text/html; charset=utf-8", "UTF-8")
            }
        }

    }
}
