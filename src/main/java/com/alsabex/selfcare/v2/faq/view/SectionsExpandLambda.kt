/*
 * Toggles a section open or closed in the adapter from its header position and child rows.
 */
package com.alsabex.selfcare.v2.faq.view

import support.SectionsListDataHolder

/**
 * lambda with position,list
 */
internal class SectionsExpandLambda(private val fragment: SectionsFragment) :
    Function1<Pair<Int, List<SectionsListDataHolder>>?, Unit> {
    override fun invoke(data: Pair<Int, List<SectionsListDataHolder>>?) {
        data?.let {
            val adapter = fragment.sectionsAdapter
            val position = it.first
            val list = it.second

            val count = adapter.items.size
            val item = adapter.items[position]
            // Collapse, with 7 items, header 1 and two children: rows 2 and 3 are removed, then
            // rows 1 to 4 refreshed. removeAll drops every equal item, wherever it sits.
            if (item.expanded) {
                adapter.items.removeAll(list)
                adapter.items[position].expanded = false
                adapter.notifyItemRangeRemoved(position + 1, list.size)
                adapter.notifyItemRangeChanged(position, count - list.size - position)
            } else {
                adapter.items.addAll(position + 1, list)
                adapter.items[position].expanded = true
                adapter.notifyItemChanged(position)
                adapter.notifyItemRangeInserted(position + 1, list.size)
                // Expand, with 5 items, header 1 and two children: rows 2 and 3 are inserted and
                // the shifted rows 4 to 6 refreshed.
                adapter.notifyItemRangeChanged(position + list.size + 1, count - position - 1)
            }
        }
    }
}
