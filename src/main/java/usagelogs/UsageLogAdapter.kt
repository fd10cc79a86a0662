/*
 * Displays a list of usage log items as RecyclerView rows. onCreateViewHolder inflates
 * item_cdr_usage through data binding and wraps it in a UsageLogViewHolder that keeps this
 * adapter, so the holder can read the view model. onBindViewHolder hands the item to the holder's
 * bind and then attaches a click listener to the arrow image.
 */
package usagelogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UsageDetailsBaseBinding
import com.alsabex.selfcare.ui.bills.BillsClickListener2
import com.alsabex.selfcare.v2.usagelogs.viewmodel.UsageLogsViewModel
import ui.binding.ViewBindingViewHolder
import mx.wimmx.att.R
import model.UsageLogItem

class UsageLogAdapter(
        val reports: List<UsageLogItem>,
        val viewModel: UsageLogsViewModel
) : RecyclerView.Adapter<ViewBindingViewHolder>() {

    /**
     * The row count follows the list's current size; nothing here notifies the view of changes to
     * it.
     */
    override fun getItemCount() = reports.size

    override fun onBindViewHolder(holder: ViewBindingViewHolder, position: Int) {
        val report = reports[position]
        holder.bind(position, report)
        // This cast holds only because onCreateViewHolder builds every holder from a
        // UsageDetailsBaseBinding.
        val usageLogItemBinding = holder.binding as UsageDetailsBaseBinding
        // A new listener is made on every bind, so a recycled row always carries its current item
        // and position.
        usageLogItemBinding.imageViewArrow.setOnClickListener(
            BillsClickListener2(report, position, 3, this)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val usageLogItemBinding = DataBindingUtil.inflate<UsageDetailsBaseBinding>(
            inflater,
            R.layout.item_cdr_usage,
            parent,
            false,
            null
        )
        return UsageLogViewHolder(this, usageLogItemBinding)
    }
}
