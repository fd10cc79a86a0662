/*
 * Drives a RecyclerView through delegate adapters held in an immutable AdaptersState. Each row's
 * view type is the index of the first adapter matching its item, and that index later picks the
 * adapter that creates, binds and recycles the holder. Replacing the data swaps in a new state and
 * rebinds everything. A widget can also be located by action name; for toggle adapters its markers
 * are expanded before the caller is told.
 */
package com.alsabex.quilt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.Instrumentable
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.quilt.adapter.wadapters.OnToggleListener
import com.alsabex.quilt.repo.model.widgets.AbsQuiltWidget
import app.feedback.model2.Marker
import app.support.NamedAction

/**
 * [RecyclerView.Adapter] composite implementation. The responsibility of this composite adapter is
 * to keep [data] immutable and to forward all bindings between [ViewHolder] instances and [BaseDelegateViewHolder]
 */
class CompositeAdapter(vararg adapters: IDelegateAdapter<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole on each data change, never mutated, and starts with no rows.
     */
    internal var adaptersState: AdaptersState = AdaptersState(adapters.toList())
    fun setData(data: List<Any>) {
        // copy runs the constructor again, so the per-position adapter cache is rebuilt for the
        // new list instead of keeping indexes from the old one.
        adaptersState = adaptersState.copy(data = data)
        notifyDataSetChanged()
    }

    /** The rows; setting them is [setData]. */
    var items: List<Any>
        get() = adaptersState.data
        set(value) = setData(value)

    /**
     * Finds the widget whose action is named [groupName], expands its markers when its adapter is an
     * [OnToggleListener], and passes the widget's action and position to [result]
     */
    fun handleWidgetResult(groupName: String?, result: (NamedAction?, Int) -> Unit) {
        if (groupName == null) return
        val index = adaptersState.data.indexOfFirst { it is AbsQuiltWidget && it.action?.name == groupName }
        // Only the first widget whose action name equals groupName counts. A null name or no match
        // returns without calling result.
        if (index == -1) return
        val data = adaptersState.data[index] as AbsQuiltWidget
        val adapterIndex = adaptersState.resolveAdapterIndex(index)
        val adapter = adaptersState.adapters[adapterIndex]
        // For a toggle adapter, markers are expanded and the adapter notified before result runs.
        // Otherwise result is called straight away.
        if (adapter is OnToggleListener) {
            data.content?.components?.filterIsInstance<Marker>()?.forEach {
                it.data?.expand()
            }
            adapter.onStateChanged(true, true)
            result(data.action, index)
            return
        }
        result(data.action, index)
    }

    override fun getItemCount() = adaptersState.data.size

    /**
     * Returning the adapter's index lets onCreateViewHolder and onViewRecycled find that same
     * adapter again by view type.
     */
    override fun getItemViewType(position: Int): Int {
        return adaptersState.resolveAdapterIndex(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val state = adaptersState
        adaptersState.resolveAdapterIndex(position)
            .let { index ->
                state.adapters[index] as ComponentAdapter
            }.let { adapter ->
                val item = adaptersState.data[position]
                adapter.bind(holder as BindingViewHolder, item, position)
                // Instrumentable items are registered on every bind, so a row scrolled back into
                // view registers again.
                if (item is Instrumentable) ClevertapUtils.registerInstrumentable(item)
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val adapter = adaptersState.adapters[viewType] as ComponentAdapter
        val binding =
            adapter.createBinding(LayoutInflater.from(parent.context).inflate(adapter.getLayoutRes(), parent, false))
        return BindingViewHolder(binding)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // itemViewType came from getItemViewType, so recycling reaches the adapter that owns this
        // holder.
        adaptersState.adapters[holder.itemViewType].onViewRecycled(holder)
    }
}
