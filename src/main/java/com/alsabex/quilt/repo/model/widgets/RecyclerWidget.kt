/*
 * Renders the first Spark among the widget's components as a horizontal list. It finds the sticky
 * top container, inflating it if it is still a stub, and locates its RecyclerView. It then fills
 * the list through a CompositeAdapter that QuiltAdapterFactory builds from the view model. With no
 * Spark, the RecyclerView is left untouched.
 */
package com.alsabex.quilt.repo.model.widgets

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feedback.model2.Spark
import com.alsabex.quilt.adapter.CompositeAdapter
import com.alsabex.quilt.android.R
import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel
import action.ActionHandler
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class RecyclerWidget : Widget() {
    override fun render(
        parent: View,
        actionHandler: ActionHandler?,
        bundle: Bundle?,
        baseQuiltViewModel: BaseQuiltViewModel?
    ) {
        val spark: Spark? = components.filterIsInstance<Spark>()?.firstOrNull()

        // The sticky container may still be an uninflated stub
        val stickyView = parent.findViewById<View>(R.id.stubTopSticky)
        val rvWidget =
            (if (stickyView is ViewStub) stickyView.inflate() else stickyView)
                .findViewById<RecyclerView>(R.id.recycler)

        spark?.let {
            rvWidget.visibility = View.VISIBLE
            // The list is made visible before this check, so a Spark without subcomponents shows
            // the list with no layout manager or adapter set.
            it.data?.subcomponents?.let {

                // Without a view model the adapter is null, so the list gets a layout manager but
                // no adapter and no data.
                val adapter: CompositeAdapter? =
                    baseQuiltViewModel?.let { it1 -> QuiltAdapterFactory.create(it1, null) }
                rvWidget?.layoutManager =
                    LinearLayoutManager(
                        rvWidget.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                rvWidget?.adapter = adapter
                // Keeps this horizontal list out of a parent's nested scrolling.
                rvWidget?.isNestedScrollingEnabled = false
                adapter?.setData(it)
            }
        }

    }
}
