/*
 * A plain RecyclerView adapter lists ProductItem entries as name and price rows inside a tile
 * status card. When the card is rebound, the card adapter replaces products and calls
 * notifyDataSetChanged, so each bind reads the current list by position.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.adapter.QuiltAdapterFactory
import com.alsabex.quilt.utils.throttleClicks
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductTileBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.android.R
import app.feedback.model2.ProductItem

/**
 * products is reassigned by TileStatusCardComponentAdapter when it reuses an existing adapter, and
 * getItemCount and onBindViewHolder read it directly.
 */
class ProductListAdapter(
    tileStatusCardAdapter : TileStatusCardComponentAdapter,
    var products: List<ProductItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ComponentViewHolder
        // RecyclerView supplies a position below getItemCount, that is, below products.size.
        val product = products[position]
        val binding = vh.binding as ProductTileBinding

        binding.tvProductName.text = product.productName.localize()
        binding.tvPrice.text = product.price.localize()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view is inflated without attaching to parent, because RecyclerView adds the view
        // itself.
        val view = inflater.inflate(R.layout.item_tile_status_product, parent, false)
        // Price is looked up before product name, and missingId names whichever view is absent
        // first in the thrown message.
        var missingId = R.id.tvPrice
        val tvPrice = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
        if (tvPrice != null) {
            missingId = R.id.tvProductName
            val tvProductName = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
            if (tvProductName != null) {
                val binding = ProductTileBinding(view as ConstraintLayout, tvPrice, tvProductName)
                return ComponentViewHolder(
                    binding
                )
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
