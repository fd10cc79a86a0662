/*
 * Turns each edit of the search field into a query. Non-empty text shows the progress indicator
 * and pushes the full text to queryEmitter, while empty text hides the indicator and clears the
 * article list without emitting anything.
 */
package com.alsabex.selfcare.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import io.reactivex.subjects.PublishSubject

class SearchTextWatcher(val fragment: SupportSearchFragment, val queryEmitter: PublishSubject<String>): TextWatcher {
    override fun afterTextChanged(s: Editable?) { /* NOOP */
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* NOOP */
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrEmpty()) {
            fragment.searchProgress.visibility = View.VISIBLE
            queryEmitter.onNext(s.toString())
        } else {
            fragment.searchProgress.visibility = View.GONE
            fragment.searchView?.setArticles(listOf())
        }
    }

}
