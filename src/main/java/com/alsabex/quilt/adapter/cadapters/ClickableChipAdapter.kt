/*
 * Binds Tally items into a clickable chip row. bind fills the title and subtitle with localized
 * text, loads the item's image, center-cropped, into the chip image through the repository's
 * requestManager, and sets up click handling on the root view. createBinding supplies the
 * ClickableChipBinding that bind later casts back to.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.instrumentation.QuiltLegacyInstrumentationImpl
import databinding.ClickableChipBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Tally
import app.data.repository.Repository
import com.alsabex.quilt.utils.throttleClicks

class ClickableChipAdapter(val delegate: Repository): ComponentAdapter() {
    override fun getLayoutRes(): Int = R.layout.quilt_comp_clickable_chip

    val instrumentation = QuiltLegacyInstrumentationImpl()

    override fun matches(item: Any) = item is Tally

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding as ClickableChipBinding
        val data = item as Tally
        with(binding) {
            textTitle.text = data.data?.title?.localize()
            textSubtitle.text = data.data?.subtitle?.localize()
            delegate.requestManager.load(data.data?.image)
                .centerCrop()
                .into(binding.chipImage)

            data.action?.run {
                // The click action gets this adapter, the action, the item and the position as it
                // was when bind ran.
                throttleClicks(root, ClickableChipClickAction(this@ClickableChipAdapter, this, data, position))
            }
            // This runs after the action branch, so a recycled holder bound to a Tally with no
            // action loses any listener left from an earlier item.
            if (data.action == null) root.setOnClickListener(null)
        }
    }

    override fun createBinding(view: View): ViewBinding = ClickableChipBinding.bind(view)
}
