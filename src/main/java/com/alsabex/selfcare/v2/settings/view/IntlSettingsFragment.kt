/*
 * Hosts the settings list. It checks its views by hand, gives the list and swipe layout to a
 * StrategyRenderer, and reacts to view-model streams, activity results and fragment results. The
 * lifecycle order matters: onCreate builds the renderer and strategies, onCreateView checks the
 * three required children, onViewCreated wires the renderer and registers listeners, and onStart
 * and onStop add and clear the Rx subscriptions. The fragment and the legacy strategy share one
 * CompositeDisposable, so clearing it in onStop ends the subscriptions of both.
 */
package com.alsabex.selfcare.v2.settings.view

import app.clickstream.InstrumentationUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callbacks.ToggleCallbacks
import actionregistry.ActionRegistry
import actions.ActionHandler
import app.listeners.FragmentNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.util.addDisposable
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.settings.strategy.LegacyRenderStrategy
import com.alsabex.selfcare.v2.settings.strategy.QuiltRenderStrategy
import com.alsabex.selfcare.v2.settings.strategy.StrategyRenderer
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModel
import app.databinding.ProgressBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntlSettingsFragment : BaseFragment() {

    /**
     * Passed to LegacyRenderStrategy in onCreate. clear() in onStop disposes everything inside but
     * leaves the container usable, so the next onStart can add to it again; after dispose(), later
     * additions would be disposed at once.
     */
    val disposables = CompositeDisposable()

    /**
     * Assigned in onCreate and read in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var renderer: StrategyRenderer
    lateinit var legacy: LegacyRenderStrategy
    lateinit var quilt: QuiltRenderStrategy

    /**
     * Set only by onCreateView, once every required child is found; it holds the root LinearLayout
     * and the progress bar.
     */
    lateinit var binding: ProgressBinding

    var listener: FragmentNavigator? = null
    var hostListener: ActionHandler? = null

    val viewModel: SettingsViewModel by viewModel()

    /**
     * Resolved lazily through Koin; it is a different type from viewModel above, though it has the
     * same simple name.
     */
    private val tracker: settings.SettingsViewModel by inject()

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getScreenName(): String {
        return TAG
    }

    override fun getToolbarTitle(): String {
        return getLocalizedString("screen_settings")
    }

    /**
     * The result code is checked first, then the request code. With RESULT_OK, 1001 closes the
     * dialog, 1002 reloads, 1004 closes the dialog, restores the user setting and reloads, and
     * 1005 and 1007 close the dialog and open the system details page; other requests do nothing.
     * With RESULT_CANCELED only 1007 closes the dialog. Any other result code closes it for every
     * request, so resultCode 1 with request 1002 dismisses the dialog without reloading.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1001 -> dismissDialog()
                    1002 -> viewModel.onRefreshData()
                    1004 -> {
                        dismissDialog()
                        viewModel.handleUserSettingRestore()
                        viewModel.onRefreshData()
                    }
                    1005 -> {
                        dismissDialog()
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The "package" scheme with this app's package name aims the details
                        // screen at this app.
                        val uri = Uri.fromParts("package", requireContext().packageName, null)
                        intent.setData(uri)
                        startActivity(intent)
                    }
                    1007 -> {
                        dismissDialog()
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", requireContext().packageName, null)
                        intent.setData(uri)
                        startActivity(intent)
                    }
                    else -> {}
                }
            }
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    1007 -> dismissDialog()
                }
            }
            else -> dismissDialog()
        }
    }

    /**
     * Either listener stays null when the host activity doesn't implement that interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is FragmentNavigator) context else null
        hostListener = if (context is ActionHandler) context else null
    }

    /**
     * The strategies and renderer are built here, so they exist before onViewCreated reads
     * renderer; the view model is first asked for here, once the fragment's saved state is restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        legacy = LegacyRenderStrategy(viewModel, disposables)
        quilt = QuiltRenderStrategy(viewModel)
        renderer = StrategyRenderer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container; the fragment machinery adds the returned view.
        val rootView = inflater.inflate(R.layout.intl_layout_settings, container, false)
        // id of the view reported when a required child is missing
        var missingId = R.id.settings_list
        // The children are checked in order: list, progress bar, swipe layout. missingId moves to
        // each ID before its check, so a failed check names that view; a missing swipe_layout, for
        // example, reports R.id.swipe_layout.
        if (ViewBindings.findChildViewById<View>(rootView, R.id.settings_list) as RecyclerView? != null) {
            missingId = R.id.settings_progress
            val progressView = ViewBindings.findChildViewById<View>(rootView, R.id.settings_progress) as ProgressBar?
            if (progressView != null) {
                missingId = R.id.swipe_layout
                if (ViewBindings.findChildViewById<View>(rootView, R.id.swipe_layout) as SwipeRefreshLayout? != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    val layout = rootView as LinearLayout
                    this.binding = ProgressBinding(layout, progressView)
                    return layout
                }
            }
        }
        // Reached only when one of the three children is absent.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * These two subscriptions are added on every start. onStop calls clear() on the same container.
     */
    override fun onStart() {
        super.onStart()
        val searchResults = viewModel.searchResults
        val resultConsumer = ActionForwarder(this)
        disposables.addDisposable(searchResults.subscribe { resultConsumer(it) })
        // Events from subject reach SettingsEventObserver on the main thread. searchResults above
        // has no scheduler, so its results arrive on whatever thread emits them.
        val debouncedData = viewModel.subject.observeOn(AndroidSchedulers.mainThread())
        val observeDataConsumer = SettingsEventObserver(this)
        disposables.addDisposable(debouncedData.subscribe { observeDataConsumer(it) })
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ActionRegistry)?.registerController(
            ToggleCallbacks(
                ResetDialogShower(this),
                SettingsUpdateHandler(viewModel),
                LanguageUpdateHandler(viewModel),
                BoostToggleHandler(viewModel),
                activity as? ActionRegistry
            ),
            this
        )
        // ToggleCallbacks is registered only when the activity implements ActionRegistry. The
        // renderer takes the list and swipe layout from the view, and onCreateView has already
        // made sure both exist.
        val currentRenderer = renderer
        currentRenderer.rvData = view.findViewById(R.id.settings_list) as RecyclerView
        currentRenderer.srlRefresh = view.findViewById(R.id.swipe_layout) as SwipeRefreshLayout
        val recyclerView = currentRenderer.rvData
        val layoutManager = LinearLayoutManager(view.getContext())
        recyclerView.setLayoutManager(layoutManager)
        val refreshLayout = currentRenderer.srlRefresh
        // Swipe-to-refresh goes to the renderer, not straight to the view model.
        refreshLayout.setOnRefreshListener { currentRenderer.onRefresh() }
        refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // the tracker is resolved before the page event is sent
        tracker.javaClass
        InstrumentationUtils.sendResourceAction(R.string.sts_settings_page, ViewIdentifierType.uuid, UserAction.VIEW_LOADED)
        viewModel.onLanguageChanged()
        // Both result keys share one listener. Tied to this fragment's lifecycle, each listener
        // gets results only while the fragment is at least started, and it is removed on destroy.
        val refreshListener = FragmentResultListener(this)
        parentFragmentManager.setFragmentResultListener("setting-refresh-page", this) { key, result -> refreshListener(key, result) }
        // The preference toggles (analytics consent, notification channels) report a saved change under this key.
        parentFragmentManager.setFragmentResultListener("dashboard-refresh-quilt", this) { key, result -> refreshListener(key, result) }
    }

    /**
     * Looks up the dialog by CommonDialog.TAG; it does nothing when no such fragment exists or the
     * fragment manager is null.
     */
    private fun dismissDialog() {
        val dialog = fragmentManager?.findFragmentByTag(CommonDialog.TAG) as DialogFragment?
        dialog?.dismiss()
    }

    companion object {
        const val TAG = "IntlSettingsFragment"
    }
}
