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
import androidx.core.view.h1_2
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callbacks.ToggleCallbacks
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.localization.utility.LocalizationUtils
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.util.addDisposable
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.settings.strategy.LegacyRenderStrategy
import com.alsabex.selfcare.v2.settings.strategy.QuiltRenderStrategy
import com.alsabex.selfcare.v2.settings.strategy.StrategyRenderer
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModel
import app.databinding.ProgressBinding
import host.HostListener
import kotlinx.coroutines.h0_2
import navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.SettingsTracker

class IntlSettingsFragment : BaseFragment() {

    private val disposables: nn.a_2 = nn.a_2()

    private lateinit var renderer: StrategyRenderer
    private lateinit var listenerStrategy: LegacyRenderStrategy
    private lateinit var refreshStrategy: QuiltRenderStrategy

    private lateinit var binding: ProgressBinding

    private var listener: Navigator? = null
    private var nullableHostListener: HostListener? = null

    private val viewModel: SettingsViewModel by viewModel()

    private val tracker: SettingsTracker by inject()

    override fun getLogTag(): String {
        return TAG
    }

    override fun getScreenName(): String {
        return TAG
    }

    override fun getToolbarTitle(): String {
        return LocalizationUtils.getString("screen_settings")
    }

    /**
     * Result handling: any result code other than OK or CANCELED closes the dialog. On OK, unknown
     * request codes do nothing. On CANCELED, only 1007 closes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1001 -> dismissDialog()
                    // 1002 only reloads and leaves any open dialog showing.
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
                        // A "package" URI with this app's own package name opens the system
                        // settings page for this app.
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
                    // Other cancelled requests keep the dialog on screen.
                    1007 -> dismissDialog()
                }
            }
            else -> dismissDialog()
        }
    }

    /**
     * The strategies and renderer are built here, so they exist before onViewCreated reads
     * renderer. Either listener stays null when the host activity doesn't implement that
     * interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.a(viewModel)
        listener = if (context is Navigator) context else null
        nullableHostListener = if (context is HostListener) context else null
        listenerStrategy = LegacyRenderStrategy(viewModel, disposables)
        refreshStrategy = QuiltRenderStrategy(viewModel)
        renderer = StrategyRenderer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.intl_layout_settings, container, false)
        // id of the view reported when a required child is missing
        var missingId = R.id.settings_list
        // Children are checked in order: list, progress, swipe layout. missingId names the first
        // one absent, and the throw below reports it.
        if (ViewBindings.findChildViewById<View>(rootView, R.id.settings_list) as RecyclerView? != null) {
            missingId = R.id.settings_progress
            val progressView = ViewBindings.findChildViewById<View>(rootView, R.id.settings_progress) as ProgressBar?
            if (progressView != null) {
                missingId = R.id.swipe_layout
                if (ViewBindings.findChildViewById<View>(rootView, R.id.swipe_layout) as SwipeRefreshLayout? != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    val layout = rootView as LinearLayout
                    this.binding = ProgressBinding(layout, progressView)
                    return layout
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * These two subscriptions are added on every start. onStop calls d() on the same container.
     */
    override fun onStart() {
        super.onStart()
        val searchResults = viewModel.searchResults.observe()
        val resultConsumer = IntlSettingsObserveData1(this)
        disposables.addDisposable(searchResults.subscribe { resultConsumer(it) })
        val debouncedData = viewModel.subject.observeOn(mn.c_2.a())
        val observeDataConsumer = IntlSettingsObserveData2(this)
        disposables.addDisposable(debouncedData.subscribe { observeDataConsumer(it) })
    }

    override fun onStop() {
        super.onStop()
        disposables.d()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        h0_2.c0(this).e(
            ToggleCallbacks(
                IntlSettingsOnViewCreated1(this),
                IntlSettingsOnViewCreated2(viewModel),
                IntlSettingsOnViewCreated3(viewModel),
                IntlSettingsOnViewCreated4(viewModel),
                h0_2.c0(this)
            ),
            this
        )
        // rvData and srlRefresh must be assigned before the lines below read them. onCreateView
        // has already checked that both views exist, so these casts find them.
        val currentRenderer = renderer
        currentRenderer.rvData = view.findViewById(R.id.settings_list) as RecyclerView
        currentRenderer.srlRefresh = view.findViewById(R.id.swipe_layout) as SwipeRefreshLayout
        val recyclerView = currentRenderer.rvData
        val layoutManager = LinearLayoutManager(view.getContext())
        recyclerView.setLayoutManager(layoutManager)
        val refreshLayout = currentRenderer.srlRefresh
        // Pull-to-refresh goes through the renderer, not directly to the view model.
        refreshLayout.setOnRefreshListener { currentRenderer.onRefresh() }
        refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // the tracker is resolved before the page event is sent
        tracker.javaClass
        InstrumentationUtils.sendResourceAction(R.string.sts_settings_page, ViewIdentifierType.uuid, UserAction.VIEW_LOADED)
        viewModel.onLanguageChanged()
        h1_2.a0(this, "setting-refresh-page", IntlSettingsListenForFragmentResult1(this))
    }

    /**
     * Does nothing when there is no fragment manager or no dialog with CommonDialog.TAG.
     */
    private fun dismissDialog() {
        val dialog = fragmentManager?.findFragmentByTag(CommonDialog.TAG) as DialogFragment?
        dialog?.dismiss()
    }

    companion object {
        const val TAG = "IntlSettingsFragment"
    }
}
