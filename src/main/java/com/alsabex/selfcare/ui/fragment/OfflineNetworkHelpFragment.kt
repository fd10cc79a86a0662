/*
 * Shows a troubleshooting guide as a numbered list. onCreateView only inflates the layout.
 * onViewCreated finds the list and the report button, builds five localized tips and gives them to
 * QuestionAdapter with a vertical divider and layout manager. The report button is wired through
 * ClickDispatcher action 3 to the navigator kept in onAttach, but it is hidden when the view is
 * created. The fragment tag and the screen name both come from the class's simple name.
 */
package com.alsabex.selfcare.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import app.listeners.FragmentNavigator

/**
 * A fragment representing a list of Items.
 */
class OfflineNetworkHelpFragment : BaseFragment() {

    /**
     * Public because ClickDispatcher reads it. It stays null when the host does not implement
     * FragmentNavigator, and then the report click does nothing.
     */
    var listener: FragmentNavigator? = null

    /**
     * Assigned in onViewCreated, not onCreateView, so these are unset until the view exists.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvSendReport: TextView

    override fun getToolbarTitle(): String {
        return "troubleshooting_guide".getLocalizedString()
    }

    override fun getScreenName(): String {
        return OfflineNetworkHelpFragment::class.java.simpleName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? FragmentNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the container's context rather than the supplied inflater.
        return LayoutInflater.from(container?.context)
            .inflate(R.layout.cc_fragment_offline_network_help_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.rvNetworkHelp)
        tvSendReport = view.findViewById(R.id.tvSendReport)
        // The order of adds is the display order, and the adapter numbers these rows 1 to 5.
        val questions = ArrayList<CharSequence>()
        questions.add("report_data_fragment_basic_troubleshooting_option12".getLocalizedString())
        questions.add("report_data_fragment_basic_troubleshooting_option2".getLocalizedString())
        questions.add("report_data_fragment_basic_troubleshooting_option3".getLocalizedString())
        questions.add("report_data_fragment_basic_troubleshooting_option4".getLocalizedString())
        questions.add("report_data_fragment_basic_troubleshooting_option5".getLocalizedString())
        recyclerView.adapter = QuestionAdapter(questions);
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The button starts hidden, so the listener below only matters once something makes it
        // visible.
        tvSendReport.visibility = View.GONE
        tvSendReport.setOnClickListener(ClickDispatcher(this, 3))
    }

    override fun getFragmentTag(): String {

        return TAG

    }

    /**
     * TAG holds the same simple class name that getScreenName returns.
     */
    companion object NetworkHelpCompanion {

        val TAG: String = OfflineNetworkHelpFragment::class.java.simpleName
    }

}
