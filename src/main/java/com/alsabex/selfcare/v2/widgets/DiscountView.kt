/*
 * Inflates the discounts_view layout into this ConstraintLayout and binds it. Its RecyclerView
 * gets a linear layout manager, a default item animator and a DiscountAdapter that is given this
 * view. Callers reach the list through the public binding and discountAdapter.
 */
package com.alsabex.selfcare.v2.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsabex.selfcare.R
import com.alsabex.selfcare.databinding.DiscountsViewBinding

@Suppress("MemberVisibilityCanBePrivate")
class DiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: DiscountsViewBinding
    val discountAdapter: DiscountAdapter

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without attaching so the returned view is the layout's own root,
        // which is added by hand and then bound.
        val view = inflater.inflate(R.layout.discounts_view, this, false)
        addView(view)

        binding = DiscountsViewBinding.bind(view)

        // The adapter is created after binding is assigned, because it receives this view and
        // binding is a non-null val.
        discountAdapter = DiscountAdapter(this)
        binding.rvDiscounts.layoutManager = LinearLayoutManager(binding.rvDiscounts.context)
        binding.rvDiscounts.adapter = discountAdapter

        binding.rvDiscounts.itemAnimator = DefaultItemAnimator()
    }
}
