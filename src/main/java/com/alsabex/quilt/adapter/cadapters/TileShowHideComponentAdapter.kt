/*
 * Shows a Dial as a collapsible section: a show control reveals a nested list of the dial's items,
 * and a hide control folds it away again. bind sets both labels and an optional tint, resets the
 * section to closed, wires both controls, and fills the inner RecyclerView with a fresh adapter
 * from QuiltAdapterFactory. Open or closed is kept only in view visibility, so each bind starts
 * closed whatever the recycled view last showed. The extension properties at the end map the
 * layout-id names the adapter uses onto the binding's own fields.
 */
package com.alsabex.quilt.adapter.cadapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.binding.SectionLayoutBinding
import app.feedback.model2.Dial
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class TileShowHideComponentAdapter: ComponentAdapter {

    /**
     * Passed on to the nested adapter created for the item list.
     */
    private val delegate: Repository
    constructor(delegate: Repository) : super() {
        this.delegate = delegate
    }
    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_show_hide

    override fun matches(item: Any): Boolean {
        return item is Dial
    }

    override fun bind(vh: BaseDelegateViewHolder, item: Any, position: Int) {
        val holder = vh as BindingViewHolder
        val obj = item as Dial

        // With no data or no show entry, the label is not touched, so a recycled view keeps its
        // previous text.
        obj.data?.show?.let { show ->
            (holder.binding as SectionLayoutBinding).tvShow.text = show.title.localize()
        }

        obj.data?.hide?.let { hide ->
            (holder.binding as SectionLayoutBinding).tvHide.text = hide.title.localize()

            // Only a non-empty colour string tints the background, and a missing one leaves the
            // previous tint. Color.parseColor throws IllegalArgumentException for a string it
            // cannot parse, such as "#GG0000".
            hide.color.takeIf { !it.isNullOrEmpty() }
                ?.let { value ->
                    (holder.binding as SectionLayoutBinding).constraintLayout.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(value))
                }
        }

        // Opening shows the list and swaps the show control for the hide control.
        throttleClicks((holder.binding as SectionLayoutBinding).linearLayoutShow) {
            val showHideBinding = holder.binding as SectionLayoutBinding
            showHideBinding.fullRecycler.isVisible = true
            showHideBinding.linearLayoutShow.isVisible = false
            showHideBinding.linearLayoutHide.isVisible = true
        }
        val binding = holder.binding as SectionLayoutBinding
        // Every bind starts closed: list and hide control hidden, show control visible.
        binding.fullRecycler.isVisible = false
        binding.linearLayoutHide.isVisible = false
        binding.linearLayoutShow.isVisible = true
        // Closing undoes the show control's three changes and returns to the state set just above.
        throttleClicks(binding.linearLayoutHide) {
            val showHideBinding = holder.binding as SectionLayoutBinding
            showHideBinding.fullRecycler.isVisible = false
            showHideBinding.linearLayoutHide.isVisible = false
            showHideBinding.linearLayoutShow.isVisible = true
        }

        // With no items, no new adapter is attached, so a recycled view keeps the previous dial's
        // list, hidden until it is shown.
        obj.data?.items
            ?.let { items ->
                val adapter = QuiltAdapterFactory.create(delegate, null)

                binding.fullRecycler.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    this.adapter = adapter
                    isNestedScrollingEnabled = true
                }
                adapter.items = items
            }

    }

    // Looks up every required child view; reports the first missing one by its resource name.
    override fun createBinding(view: View): ViewBinding {
        var id = R.id.caret
        val caret = ViewBindings.findChildViewById(view, id) as ImageView?
        if (caret != null) {
            id = R.id.caretHide
            val caretHide = ViewBindings.findChildViewById(view, id) as ImageView?
            if (caretHide != null) {
                id = R.id.constraint_layout
                val constraintLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                if (constraintLayout != null) {
                    id = R.id.fullRecycler
                    val fullRecycler = ViewBindings.findChildViewById(view, id) as RecyclerView?
                    if (fullRecycler != null) {
                        id = R.id.linearLayoutHide
                        val linearLayoutHide = ViewBindings.findChildViewById(view, id) as LinearLayout?
                        if (linearLayoutHide != null) {
                            id = R.id.linearLayoutShow
                            val linearLayoutShow = ViewBindings.findChildViewById(view, id) as LinearLayout?
                            if (linearLayoutShow != null) {
                                id = R.id.tvHide
                                val tvHide = ViewBindings.findChildViewById(view, id) as TextView?
                                if (tvHide != null) {
                                    id = R.id.tvShow
                                    val tvShow = ViewBindings.findChildViewById(view, id) as TextView?
                                    if (tvShow != null) {
                                        // The root is cast only after all eight children are
                                        // found; a root that is not a ConstraintLayout then fails
                                        // with a ClassCastException.
                                        return SectionLayoutBinding(
                                            view as ConstraintLayout, caret, caretHide, constraintLayout,
                                            fullRecycler, linearLayoutHide, linearLayoutShow, tvHide, tvShow
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

// The adapter and its animations name the binding's views by their layout ids; its constructor takes them in this order.
internal val SectionLayoutBinding.caret get() = startIcon
internal val SectionLayoutBinding.caretHide get() = endIcon
internal val SectionLayoutBinding.constraintLayout get() = contentLayout
internal val SectionLayoutBinding.fullRecycler get() = recyclerView
/**
 * The hide control maps to the header layout and the show control to the footer, so changing
 * either mapping moves that control's clicks and visibility.
 */
internal val SectionLayoutBinding.linearLayoutHide get() = headerLayout
internal val SectionLayoutBinding.linearLayoutShow get() = footerLayout
internal val SectionLayoutBinding.tvHide get() = titleView
internal val SectionLayoutBinding.tvShow get() = subtitleView
