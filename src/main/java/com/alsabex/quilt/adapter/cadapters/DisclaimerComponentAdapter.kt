/*
 * Shows a Digest item's localized title as the only text of a view whose root is itself a
 * TextView.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.binding.TextPairBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Digest

internal class DisclaimerComponentAdapter : ComponentAdapter() {

    override fun getLayoutRes(): Int {
        return R.layout.layout_quilt_component_addon_disclaimer
    }

    override fun matches(item: Any): Boolean {
        return item is Digest
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val vh = holder as BindingViewHolder
        val model = item as Digest
        val binding = vh.binding as TextPairBinding
        // A null data or title sets the text to null, which a TextView shows as empty, so a
        // recycled holder loses any earlier title.
        binding.label.text = model.data?.let { it.title?.localize() }
    }

    override fun createBinding(rootView: View): ViewBinding {
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // the root view is the text view itself
        val tvTitle = rootView as TextView
        // The same TextView fills both slots of TextPairBinding, so label refers to the root view.
        return TextPairBinding(tvTitle, tvTitle)
    }
}
