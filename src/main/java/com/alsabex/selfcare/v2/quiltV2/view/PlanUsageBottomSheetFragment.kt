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
import com.alsabex.instrumentation.clevertap.QuiltItemTracker
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.addDisposable
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.dialogs.DialogClickListener
import com.alsabex.selfcare.v2.quiltV2.viewmodel.ProductBottomSheetViewModel
import com.alsabex.selfcare.v2.quiltV2.viewmodel.QuiltViewModel
import app.databinding.RecyclerCardBinding
import kotlinx.coroutines.h0_2
import observers.CallbackObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import reporting.ReportingProvider
import sheets.BaseBottomSheetFragment
import tracking.Tracker
import com.alsabex.quilt.adapter.QuiltAdapterFactory

/**
 * Bottom sheet that loads plan usage into a vertical list and reports a view event each time its
 * view is created.
 */
class PlanUsageBottomSheetFragment : BaseBottomSheetFragment() {

    lateinit var binding: RecyclerCardBinding
    private var actionHandler: ActionHandler? = null
    private val viewModel by viewModel<ProductBottomSheetViewModel>()
    private var isEventSent = false
    private val tracker by inject<Tracker>()
    private val commonDialog by viewModel<QuiltViewModel>()
    private var vasIdSelected = ""
    private var vasNameSelected = ""
    private var currentPlanId = ""
    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun getTheme() = R.style.BaseBottomSheetDialog_FloatingDisabled

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // actionHandler stays null when the host context does not implement ActionHandler.
        this.actionHandler = context as? ActionHandler
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.plan_usage_quilt_fragment, container, false).also {
            binding = RecyclerCardBinding.bind(it)
        }
    }

    /**
     * Subscriptions in disposables live until the fragment is destroyed, not only until its view
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the state has already been saved.
            dismissAllowingStateLoss()
        }
        binding.loading.visibility = View.VISIBLE
        viewModel.loadData()
        // This fragment is passed as owner. The first lambda loads the data again and the last one
        // dismisses the sheet.
        h0_2.c0(this).register(
            CallbackObserver({ viewModel.loadData() }, h0_2.c0(this), { dismissAllowingStateLoss() }),
            this
        )
        val adapter = QuiltAdapterFactory.create(viewModel)
        val layoutManager = LinearLayoutManager(
            binding.recycler.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter

        // Any showProgress emission hides the spinner. The emitted value is not read.
        viewModel.showProgress.observe(
            viewLifecycleOwner
        ) {
            binding.loading.isVisible = (false)
        }

        disposables.addDisposable(viewModel.showError.subscribe {
            // A null value counts as false and hides the error layout.
            binding.planUsageErrorLayout.isVisible = it ?: false
        })
        viewModel.showSuccessDialog.subscribeToTrigger().subscribe {
            dismissAllowingStateLoss()
        }
        // resolves the injected tracker before reporting the view
        tracker
        // This runs on every view creation, so a recreated view reports the event again.
        ReportingProvider.trackActionWithDefaultViewIdentifier(
            R.string.view_plan_usage,
            ViewIdentifierType.uuid,
            UserAction.VIEW_LOADED,
            listOf(R.string.view_dashboard),
            emptyMap(),
            8
        )
        QuiltItemTracker.trackQuiltItemView(Item.RevampPlanDetails, Owner.CX)
        commonDialog.remoteUserConfirmResponse.observe(viewLifecycleOwner) {
            binding.loading.isVisible = false
        }
    }

    /**
     * A null body gives an empty title. Confirming the dialog closes this sheet as well.
     */
    fun showSuccessDialog(img: String?, body: String?, externalId: String?) {
        CommonDialog.create {
            imageUrl = img
            title = body ?: ""
        }.apply {
            positiveListener = DialogClickListener {
                // The label is needed because inside apply, a plain this would mean the dialog.
                this@PlanUsageBottomSheetFragment.dismiss()
            }
        }.show(parentFragmentManager, CommonDialog.TAG)
    }

    companion object
}
