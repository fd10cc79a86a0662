/*
 * Builds the support help list screen. createView inflates the layout or reuses a passed-in view,
 * and keeps the views in a SupportHelpViews holder stored in the view's tag. It then attaches a
 * vertical list with an empty adapter. setArticles fills that adapter and switches between the
 * list and the empty view. createView must run first, because setArticles does nothing while
 * adapter and holder are null.
 */
package app.support.help

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseListView
import com.alsabex.selfcare.zendesk.model.ZDSearchArticle
import mx.wimmx.att.R

internal class SupportHelpListView(private val mContext:Context, private val mCallback:StateHolderContract) : BaseListView() {

  @LayoutRes
  override fun getLayoutResId(): Int = R.layout.support_help_list

  private val emptyItems = emptyList<ZDSearchArticle>()
  private var adapter:ArticleListAdapter?         = null
  private var holder:SupportHelpViews?           = null

  override fun createView(view: View?, inflater: LayoutInflater?, container: ViewGroup?): View? {
    var result: View? = view
    val chartViewHolder:SupportHelpViews?

    if (result == null) {
      // A fresh view stores its holder in the tag, so a later call with this view can recover it
      // through the cast in the else branch.
      result = inflater?.inflate(R.layout.support_help_list, container, false)
      chartViewHolder = SupportHelpViews(result)
      holder = chartViewHolder
      result?.tag = chartViewHolder
    } else {
      chartViewHolder = result.tag as SupportHelpViews

      holder = chartViewHolder
    }

    chartViewHolder?.run {
      val ctx        = mContext
      val recyclerView = this.recyclerView
      recyclerView?.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
      // A new adapter is created on every call, replacing any earlier adapter and the articles it
      // held.
      adapter                     = ArticleListAdapter(emptyItems, mCallback) // start w/ empty items
      recyclerView?.adapter       = adapter
      // A reused view already has the divider, so the count check keeps dividers from stacking.
      if (recyclerView?.itemDecorationCount == 0) {
        recyclerView?.addItemDecoration(DividerItemDecoration(ctx,LinearLayoutManager.VERTICAL))
      }
    }
    return result
  }

  // The empty view is shown only for a non-null empty list
  fun setArticles(items:List<ZDSearchArticle>?){
    this.adapter?.run {
      searchArticles = items ?: ArrayList()
      notifyDataSetChanged()
    }

    this.holder?.run {

      val emptyView = emptyView
      val listView = recyclerView

      // With null, the list stays visible but shows zero rows, because the adapter was given an
      // empty list above.
      if( items != null && items.isEmpty()){
        listView?.visibility = View.GONE
        emptyView?.visibility = View.VISIBLE

      } else {

        listView?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
      }

    }


  }

}
