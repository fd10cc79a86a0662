/*
 * Shows plan usage as a bottom sheet of quilt cards. onViewCreated starts a load in
 * PlanUsageBottomSheetViewModel and registers a dispatcher with the host MainActivity so that
 * actions can reload or dismiss the sheet. It also binds a quilt adapter to a vertical list.
 * Progress LiveData and Rx streams for errors and success then drive the spinner, the error layout
 * and dismissal. Rx subscriptions collect in a CompositeDisposable that is disposed only in
 * onDestroy, and each view creation also reports an instrumentation view event and a screen
 * display.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import actions.ActionHandler
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.addDisposable
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.dialogs.DialogClickListener2
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PlanUsageBottomSheetViewModel
import com.alsabex.selfcare.v2.quiltV2.viewmodel.AbstractQuiltViewModel
import app.databinding.RecyclerCardBinding
import com.alsabex.selfcare.v2.main.MainActivity
import app.quit.ActionDispatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.clickstream.InstrumentationUtils
import sheets.BaseBottomSheetFragment
import tracking.TrackingInstrumentation
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class PlanUsageBottomSheetFragment : BaseBottomSheetFragment() {

    lateinit var binding: RecyclerCardBinding
    private var actionHandler: ActionHandler? = null
    /**
     * Null when the attached context does not implement ActionHandler.
     */
    val callback: ActionHandler? get() = actionHandler
    private val viewModel by viewModel<PlanUsageBottomSheetViewModel>()
    private var isEventSent = false
    private val tracker by inject<TrackingInstrumentation>()
    /**
     * A second view model whose liveData is used only to hide the loading spinner.
     */
    private val commonDialog by viewModel<AbstractQuiltViewModel>()
    private var vasIdSelected = ""
    private var vasNameSelected = ""
    private var currentPlanId = ""
    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun getTheme() = R.style.BaseBottomSheetDialog_FloatingDisabled

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.actionHandler = context as? ActionHandler
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.plan_usage_quilt_fragment, container, false).also {
            // binding is lateinit, so touching it before onCreateView throws
            // UninitializedPropertyAccessException.
            binding = RecyclerCardBinding.bind(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A disposed CompositeDisposable disposes anything added later at once, so subscriptions
        // made after this never stay active.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The spinner is shown before the load starts and stays up until the progress observer or
        // commonDialog hides it.
        binding.loading.visibility = View.VISIBLE
        // Loads at once, then registers an ActionDispatcher on the activity's actionDelegate, tied
        // to this fragment, whose callbacks reload the data or dismiss the sheet; the MainActivity
        // cast throws ClassCastException under any other host.
        viewModel.loadData()
        (requireActivity() as MainActivity).actionDelegate.register(
            ActionDispatcher({ viewModel.loadData() }, (requireActivity() as MainActivity).actionDelegate, { dismissAllowingStateLoss() }),
            this
        )
        // The adapter is built from the same view model that produces the pages, so the list and
        // the load share one source.
        val adapter = QuiltAdapterFactory.create(viewModel)
        val layoutManager = LinearLayoutManager(
            binding.recycler.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter

        // Every result hides the spinner; a loaded page fills the list.
        viewModel.showProgress.observe(
            viewLifecycleOwner
        ) {
            OnViewCreatedQuiltResultLambda(this, adapter)(it)
        }

        disposables.addDisposable(viewModel.showError.subscribe {
            // A null emission counts as false and hides the error layout.
            binding.planUsageErrorLayout.isVisible = it ?: false
        })
        disposables.addDisposable(viewModel.loadError.subscribe { OnViewCreatedErrorLambda(this)(it) })
        // Any success emission closes the sheet, whatever its value.
        disposables.addDisposable(viewModel.showSuccessDialog.subscribe {
            dismissAllowingStateLoss()
        })
        // resolves the injected tracker before reporting the view
        tracker
        // Sent on every view creation, so recreating the view reports the load again.
        InstrumentationUtils.sendResourceAction(
            R.string.view_plan_usage,
            ViewIdentifierType.uuid,
            UserAction.VIEW_LOADED,
            listOf(R.string.view_dashboard),
            emptyMap<String, Any>(),
        )
        ClevertapUtils.trackDisplayScreen(Item.RevampPlanDetails, Owner.CX)
        // Any emission hides the spinner, whatever its value.
        commonDialog.liveData.observe(viewLifecycleOwner) {
            binding.loading.isVisible = false
        }
    }

    /**
     * Shows a CommonDialog on the parent fragment manager, with an optional icon from img and body
     * as its title (empty when null); its positive button dismisses this sheet.
     */
    fun showSuccessDialog(img: String?, body: String?, externalId: String?) {
        CommonDialog.create {
            icon = img?.let { CommonDialog.AndroidResource.StringResource(it) }
            title = body ?: ""
        }.apply {
            positiveListener = DialogClickListener2 {
                this@PlanUsageBottomSheetFragment.dismiss()
            }
        }.show(parentFragmentManager, CommonDialog.TAG)
    }

    companion object
}
