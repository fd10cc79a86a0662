/*
 * Binds a Mosaic order item into a card showing a colored order status, a formatted order ID, a
 * purchase date and a nested list of products. The first bind of a product RecyclerView gives it a
 * ProductListAdapter. Later binds of the same view replace the existing adapter's list and refresh
 * it. All product lists bound by one instance share a single RecycledViewPool, so product rows can
 * move between cards.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.adapter.QuiltAdapterFactory
import com.alsabex.quilt.utils.throttleClicks
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.TileStatusCardBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.components.TileStatusCard.Status
import com.alsabex.quilt.utils.ItemSpacingDecoration
import com.google.android.material.card.MaterialCardView
import app.feedback.model2.Mosaic
import app.data.repository.Repository

class TileStatusCardComponentAdapter(delegate: Repository) : ComponentAdapter() {

    /**
     * The pool is shared by every rvProducts this instance binds. Each uses ProductListAdapter
     * with one row layout, so pooled holders fit any of them.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun getLayoutRes(): Int {
        return R.layout.quilt_comp_tile_status_card
    }

    override fun matches(item: Any): Boolean {
        return item is Mosaic
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val vh = holder as BindingViewHolder
        val model = item as Mosaic
        val binding = vh.binding as TileStatusCardBinding
        val ctx = binding.rootView.context
        val data = model.data
        val status = data?.orderStatusText?.localize()

        with(binding.tvOrderStatus) {
            this.text = status
            this.setTextColor(
                ctx.getColor(
                    when (data?.orderStatusState) {
                        Status.Failed -> R.color.uiErr
                        Status.Pending -> R.color.uiWarn
                        Status.Success -> R.color.uiSuccess
                        else -> R.color.colorPrimary
                    }
                )
            )
        }

        // A null orderId is formatted with an empty string, so the format string is still filled.
        val orderId = ctx.getString(R.string.lbl_fmt_order_id, data?.orderId ?: "").localize()
        with(binding.tvOrderId) {
            text = orderId
        }

        // Unlike the order ID, the purchase date string is not passed through localize.
        val date = ctx.getString(R.string.lbl_fmt_purchase_date, data?.purchaseDate ?: "")
        with(binding.tvPurchaseDate) {
            text = date
        }

        val pool = recycledViewPool
        binding.rvProducts.apply {
            setRecycledViewPool(pool)
            isNestedScrollingEnabled = false
            val adapter = this.adapter
            val products = data?.products ?: emptyList()
            // A null adapter marks a RecyclerView bound for the first time. The decoration is
            // added only in this branch, since adding it on each rebind would stack the spacing.
            if (adapter == null) {
                this.adapter = ProductListAdapter(this@TileStatusCardComponentAdapter, products)
                this.layoutManager = LinearLayoutManager(ctx)
                this.addItemDecoration(ItemSpacingDecoration(0f, 8f, 0f, 0f))
            }
            else {
                (adapter as ProductListAdapter).apply {
                    // The reused adapter gets the new list, and notifyDataSetChanged redraws every
                    // row because no item diff is computed.
                    this.products = products
                }.notifyDataSetChanged()
            }
        }
    }

    override fun createBinding(rootView: View): ViewBinding {
        // hRule is only checked for presence and is not kept in the binding; missingId tracks each
        // lookup so the error names the first absent view.
        var missingId = R.id.hRule
        if (ViewBindings.findChildViewById<View>(rootView, missingId) != null) {
            missingId = R.id.rvProducts
            val rvProducts = ViewBindings.findChildViewById<View>(rootView, missingId) as RecyclerView?
            if (rvProducts != null) {
                missingId = R.id.tvOrderId
                val tvOrderId = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView?
                if (tvOrderId != null) {
                    missingId = R.id.tvOrderStatus
                    val tvOrderStatus = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView?
                    if (tvOrderStatus != null) {
                        missingId = R.id.tvPurchaseDate
                        val tvPurchaseDate = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView?
                        if (tvPurchaseDate != null) {
                            return TileStatusCardBinding(
                                rootView as MaterialCardView,
                                rvProducts,
                                tvOrderId,
                                tvOrderStatus,
                                tvPurchaseDate
                            )
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
