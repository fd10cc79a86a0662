/*
 * Renders a Prompt item as a tappable user card with a title, a phone number line, a round profile
 * image and a vertical list of progress entries. createBinding gathers five required child views
 * under a FrameLayout. bind sets the click target, then the text and image, then the progress
 * RecyclerView, and each of the last two steps reads the prompt's data only when it is non-null.
 */
package com.alsabex.quilt.adapter.cadapters

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.commonui.views.CircleImageView
import com.alsabex.commonui.views.InterceptTouchMaterialCardView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.recyclerview.ProgressAdapter
import databinding.TileUserGridBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Prompt
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileUserGridComponentAdapter(
    val delegate: Repository
) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_user_grid

    override fun matches(item: Any): Boolean = item is Prompt

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {

        holder as BindingViewHolder
        val prompt = item as Prompt
        // Tapping the root reports action to the delegate; with no action the click listener is
        // cleared.
        if (prompt.action == null) {
            (holder.binding as TileUserGridBinding).root.setOnClickListener(null)
        }
        prompt.action?.let { action ->
            throttleClicks((holder.binding as TileUserGridBinding).root) { delegate.performAction(action) }
        }

        val data = prompt.data

        data?.let { card ->
            val binding = (holder.binding as TileUserGridBinding)
            binding.title.text = card.title?.localize()
            // A null title or phone number clears the corresponding text rather than leaving the
            // previous value.
            binding.subTitle.text = card.phoneNumber?.localize()

            // An empty imageUrl is turned into null, so an empty string is handled the same as a
            // missing URL, with ic_profile_placeholder set as the placeholder.
            val imageUrl = if (!TextUtils.isEmpty(card.imageUrl)) card.imageUrl else null
            delegate.requestManager.load(imageUrl)
                .placeholder(R.drawable.ic_profile_placeholder)
                .into(binding.imageView)
        }

        data?.let { card ->
            val progressList = card.progressBar
            // A non-null progressBar list gets an adapter below; a null one detaches the adapter
            // so the list shows no rows; null data skips this whole block and leaves the list as
            // it was.
            if (progressList != null) {
                // A new ProgressAdapter and LinearLayoutManager are created on every bind, so no
                // list state carries over from the previous item.
                val adapter = ProgressAdapter()
                val binding = holder.binding as TileUserGridBinding
                binding.recycler.layoutManager = LinearLayoutManager(
                    binding.root.context,
                    RecyclerView.VERTICAL,
                    false
                )
                binding.recycler.adapter = adapter
                adapter.items = progressList
                // notifyDataSetChanged runs after items is assigned, so the RecyclerView redraws
                // its rows from progressList.
                adapter.notifyDataSetChanged()
            } else {
                (holder.binding as TileUserGridBinding).recycler.adapter = null
            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        // Looks up each required child view; a missing one fails with its resource name
        var id = R.id.image_view
        val imageView: CircleImageView? = ViewBindings.findChildViewById(view, id)
        if (imageView != null) {
            id = R.id.recycler
            val recycler: RecyclerView? = ViewBindings.findChildViewById(view, id)
            if (recycler != null) {
                // R.id.root is a child card looked up like the other views, separate from the
                // FrameLayout passed as the binding's first argument.
                id = R.id.root
                val root: InterceptTouchMaterialCardView? = ViewBindings.findChildViewById(view, id)
                if (root != null) {
                    id = R.id.sub_title
                    val subTitle: TextView? = ViewBindings.findChildViewById(view, id)
                    if (subTitle != null) {
                        id = R.id.title
                        val title: TextView? = ViewBindings.findChildViewById(view, id)
                        if (title != null) {
                            return TileUserGridBinding(view as FrameLayout, imageView, recycler, root, subTitle, title)
                        }
                    }
                }
            }
        }
        // id names the first view not found: with imageView and recycler present but the inner
        // root card missing, the message names R.id.root.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
