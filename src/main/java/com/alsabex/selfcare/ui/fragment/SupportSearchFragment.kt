/*
 * Runs the support help search screen: a text field whose queries feed a help list view, a cancel
 * label that finishes the activity, and a soft keyboard opened on start. Typed text goes through
 * SearchTextWatcher into a PublishSubject; after 300 ms with no new text the latest query is
 * delivered on the main thread to SupportSearchQueryHandler. Results shown in SupportHelpListView
 * report taps back through a StateHolder wrapping this fragment.
 */
package com.alsabex.selfcare.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import app.support.help.SupportHelpListView
import java.util.concurrent.TimeUnit

class SupportSearchFragment : BaseFragment() {

    /**
     * Null until onViewCreated builds the list view.
     */
    internal var searchView: SupportHelpListView? = null
    lateinit var cancelView: TextView
    lateinit var searchBar: EditText
    lateinit var searchProgress: ProgressBar
    lateinit var searchListContainer: FrameLayout

    // Looked up on first use; the search's helpers read it as this Lazy.
    val viewModel = inject<SupportSearchFragmentViewModel>()

    override fun getFragmentTag() = "SupportSearchFragment"

    override fun getScreenName() = "SupportSearchFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_support_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cancelView = view.findViewById(R.id.support_search_cancel)
        searchBar = view.findViewById(R.id.support_search_bar)
        searchProgress = view.findViewById(R.id.search_progress)
        searchListContainer = view.findViewById(R.id.search_list_container)

        cancelView.text = getLocalizedString("cancel")
        // A tapped result reaches this fragment through the StateHolder (SwitchingClickListener 20).
        searchView = SupportHelpListView(requireActivity(), StateHolder(this))

        // The list view is built with no parent and then added to the container.
        searchListContainer.addView(searchView?.createView(null, layoutInflater, null))


        cancelView.setOnClickListener {
            requireActivity().finish()
        }



        searchBar.requestFocus()
        // Each typed query goes to the help centre's search after a short pause (SearchTextWatcher shows the
        // progress bar; clearing the field hides it and empties the list).
        val queries = PublishSubject.create<String>()
        searchBar.addTextChangedListener(SearchTextWatcher(this, queries))
        // Debounce passes on only the last query of a burst: typing four letters quickly sends one
        // query 300 ms after the final keystroke.
        queries.debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FunctionConsumer(SupportSearchQueryHandler(this)))

        searchBar.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val editText = v as EditText
                // index 2 is the right-hand compound drawable
                val clearIcon = editText.compoundDrawables[2]
                // A tap hits the clear icon when it lifts within the icon's width of the right
                // edge: on a 600 px field with a 48 px icon, x of 552 or more clears the text.
                if (clearIcon != null && event.x >= editText.width - clearIcon.bounds.width()) {
                    // Clearing goes through the text watcher like any other edit, so the
                    // empty-field handling also runs.
                    editText.setText("")
                    return@setOnTouchListener true
                }
            }
            // Returning false leaves every other touch to the EditText, such as placing the
            // cursor.
            return@setOnTouchListener false
        }

        // The search action is tracked and hides the keyboard.
        searchBar.setOnEditorActionListener(HelpSearchEditorListener(0, this, searchBar))

        // The cast throws if the fragment has no activity at this point.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED opens the keyboard even though focus was requested in code; toggleSoftInput
        // hides it instead if it is already showing.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {

        @JvmField
        val DEFAULT_VALUE = 0
    }
}
