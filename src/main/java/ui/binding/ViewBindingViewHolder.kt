package ui.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * item is Any?, so subclasses must cast it to their type and handle null.
 */
abstract class ViewBindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds the provided [item] to this ViewHolder for the given [position].
     * Implement this in child classes based on your item type.
     */
    abstract fun bind(position: Int, item: Any?)
}
