/*
 * Wraps a data binding so a RecyclerView row keeps its binding and uses the binding's root as the
 * item view.
 */
package ui.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
}
