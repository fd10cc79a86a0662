package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.core.view.h1_2
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.instrumentation.QuiltLegacyInstrumentationImpl
import databinding.ClickableChipBinding
import k2.a_2
import app.feedback.model2.Tally
import app.data.repository.Repository

class ClickableChipAdapter(val delegate: Repository): ComponentAdapter() {
    override val layoutId: Int
        get() = R.layout.quilt_comp_clickable_chip

    /**
     * Each adapter instance holds its own instrumentation object.
     */
    val instrumentation = QuiltLegacyInstrumentationImpl()

    override fun matches(item: Any) = item is Tally

    override fun onBind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding as ClickableChipBinding
        val data = item as Tally
        with(binding) {
            // A null title or subtitle sets null text, clearing whatever a recycled view showed.
            textTitle.text = data.data?.title?.localize()
            textSubtitle.text = data.data?.subtitle?.localize()
            // A null image is still passed to load, so the chain runs on every bind.
            delegate.requestManager.load(data.data?.image)
                .c()
                .into(binding.chipImage)

            data.action?.run {
                // The position is captured at bind time, so the listener keeps this value even if
                // the list shifts later.
                h1_2.f(chip, ClickableChipClickListener(this@ClickableChipAdapter, this, data, position))
            }
        }
    }

    override fun createViewHolder(view: View): a_2 = ClickableChipBinding.bind(view)
}
