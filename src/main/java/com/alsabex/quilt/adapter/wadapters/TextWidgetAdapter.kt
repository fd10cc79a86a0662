/*
 * Binds a ListWidget by putting its title and subtitle into two text views and its components into
 * a new child adapter from QuiltAdapterFactory inside a vertical RecyclerView. Each text view is
 * shown only when its raw value is non-empty. createBinding supplies the WidgetListBinding that
 * bind casts to, and bind clears the list's item decorations before adding its own.
 */
package com.alsabex.quilt.adapter.wadapters

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.recyclerview.PaddingItemDecoration
import com.alsabex.quilt.repo.model.widgets.ListWidget
import app.binding.WidgetListBinding
import app.data.repository.Repository
import com.alsabex.quilt.adapter.QuiltAdapterFactory

/**
 * Shows an optional title and subtitle above a vertical list of child components.
 */
class TextWidgetAdapter(
    private val delegate: Repository
) : ComponentAdapter() {

    override fun getLayoutRes() = R.layout.quilt_wgt_list

    override fun matches(item: Any): Boolean {
        return item is ListWidget
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        with(holder as BindingViewHolder) {
            item as ListWidget
            val binding = binding as WidgetListBinding
            val adapter = QuiltAdapterFactory.create(delegate, null)

            with(binding.title) {
                text = item.content?.title?.localize()
                // Visibility checks the unlocalized title, so a null or empty title hides the view
                // whatever localize would return.
                isVisible = !item.content?.title.isNullOrEmpty()
            }

            with(binding.subtitle) {
                text = item.content?.subtitle?.localize()
                isVisible = !item.content?.subtitle.isNullOrEmpty()
            }

            val screenName = item.content?.title?.localize()
            with(binding.rv) {
                // Drop decorations left over from an earlier bind of this holder
                for (i in 0 until itemDecorationCount) {
                    removeItemDecorationAt(i)
                }
                // Added after the clearing loop, so this bind attaches its own
                // PaddingItemDecoration.
                addItemDecoration(PaddingItemDecoration())
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }
            // When components is null, bind returns here, so the new adapter attached above never
            // receives setData.
            adapter.setData(item.components ?: return)
        }
    }


    override fun createBinding(view: View) = WidgetListBinding.bind(view)
}
