/*
 * Shows a Ribbon item as a button labelled with its localized title. Clicks send the ribbon's
 * action to the repository. bind expects the holder's binding to be the FrameButtonBinding that
 * createBinding produced.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.FrameButtonBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Ribbon
import app.data.repository.Repository
import com.alsabex.quilt.utils.throttleClicks

class TileButtonAdapter(val delegate: Repository) : ComponentAdapter() {


    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_button

    override fun matches(item: Any) = item is Ribbon

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        val ribbon = item as Ribbon
        (binding as FrameButtonBinding).actionButton.apply {
            // A null data or title makes the whole chain null, which clears any text left by a
            // recycled view.
            text = ribbon.data?.title?.localize()
            throttleClicks(this) { delegate.performAction(ribbon.action) }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return FrameButtonBinding.bind(view)
    }
}
