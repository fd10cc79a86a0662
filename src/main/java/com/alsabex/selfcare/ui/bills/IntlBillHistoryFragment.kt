package com.alsabex.selfcare.ui.bills

import actions.ActionHandler
import app.analytics2.BillingAnalytics
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment
import app.databinding.RecyclerBindingBase
import app.listeners.FragmentNavigator
import com.alsabex.api.model.account.BillFileModel
import com.alsabex.selfcare.network.bills.data.BillsTimelineResponse
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class IntlBillHistoryFragment : BaseFragment() {

    companion object {
        val TAG: String = IntlBillHistoryFragment::class.java.simpleName
    }

    private var listener: FragmentNavigator? = null
    var binding: RecyclerBindingBase? = null
    /**
     * Created on first access in this fragment's store, with no qualifier or parameters.
     */
    private val viewModel: Lazy<BillsViewModel> = koinViewModel()

    /**
     * Resolved once the adapter is built.
     */
    val formatter: BillingAnalytics by inject()

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getScreenName(): String {
        return "Bill History"
    }

    override fun getToolbarTitle(): String? {
        return "bill_history_fragment_title".getLocalizedString()
    }

    /**
     * listener stays null unless the host context implements FragmentNavigator, and the adapter
     * receives it either way.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigator) {
            listener = context
        }
        if (context is ActionHandler) {
            val actionHandler: ActionHandler = context
        }
    }

    /**
     * Observers use the fragment as lifecycle owner, so they stay registered until the fragment is
     * destroyed, not just its view; the first getViewModel call here creates the view model.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        getViewModel().loadingEvent.observe(
            this,
            { IntlBillHistoryFragmentObserveData1(this).invoke(it) }
        )
        getViewModel().errorEvent.observe(
            this,
            { IntlBillHistoryFragmentObserveData2(this).invoke(it as Pair<Boolean, Throwable?>?) }
        )
        getViewModel().navigationEvent.observe(
            this,
            { IntlBillHistoryFragmentObserveData3(this).invoke(it) }
        )
        getViewModel().paymentEvent.observe(
            this,
            { IntlBillHistoryFragmentObserveData4(this).invoke(it) }
        )
        getViewModel().creditCapEvent.observe(
            this,
            { IntlBillHistoryFragmentObserveData5(this).invoke(it as BillsDialogEvent?) }
        )
        getViewModel().dialogEvent.observe(
            this,
            { IntlBillHistoryFragmentObserveData6(this).invoke(it as Int?) }
        )
        getViewModel().toastEvent.observe(
            this,
            { IntlBillHistoryFragmentObserveData7(this).invoke(it as List<*>?) }
        )
        getViewModel().refreshEvent.observe(
            this,
            { IntlBillHistoryFragmentObserveData8(this).invoke(it as BillFileModel?) }
        )
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        val inflate =
            DataBindingUtil.inflate<RecyclerBindingBase>(
                layoutInflater,
                R.layout.layout_bill_history,
                viewGroup,
                false,
                null
            )
        binding = inflate
        return inflate?.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val arguments = arguments
        // Nothing is shown unless the arguments carry a "bill_history" parcelable list; otherwise
        // no adapter is set.
        if (arguments != null) {
            val parcelableArrayList: ArrayList<out Parcelable?>? =
                arguments.getParcelableArrayList("bill_history")
            if (parcelableArrayList != null) {
                val adapter = BillHistoryAdapter(
                    parcelableArrayList.toList() as List<BillsTimelineResponse.Bills>,
                    requireActivity(),
                    getViewModel(),
                    listener,
                    true,
                    formatter
                )

                val binding = this.binding

                // If inflation returned null, binding is null and these safe calls skip all list
                // setup.
                binding?.recyclerView?.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                this.binding?.recyclerView?.addItemDecoration(
                    DividerItemDecoration(
                        context,
                        LinearLayoutManager.VERTICAL
                    )
                )
                this.binding?.recyclerView?.adapter = adapter
            }
        }
    }

    /**
     * Later calls return the same instance the lazy delegate created first. Its JVM name differs
     * from the viewModel property's getter, which has the same signature.
     */
    @JvmName("requireViewModel")
    fun getViewModel(): BillsViewModel {
        return viewModel.value
    }
}
