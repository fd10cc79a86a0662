/*
 * Shows the title of each entry in searchArticles as one inflated support_help_listitem row. Each
 * bound row gets a click listener built from this adapter and its article.
 */
package app.support.help

import ai.galtenor.feedbackagent.ui.SwitchingClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.zendesk.model.ZDSearchArticle
import mx.wimmx.att.R

/**
 * searchArticles is a var so the owner can swap the list; notifyDataSetChanged must follow the
 * swap, as setArticles does.
 */
internal class ArticleListAdapter (var searchArticles:List<ZDSearchArticle>, val callback: StateHolderContract): RecyclerView.Adapter<ArticleViewHolder>() {
  override fun getItemCount(): Int {
    return searchArticles.size
  }

  override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
    val article = searchArticles[position]

    holder.label.text = article.title
    holder.view.setOnClickListener(SwitchingClickListener(20, this, article))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
    val view =
      LayoutInflater.from(parent.context).inflate(R.layout.support_help_listitem, parent, false)
    return ArticleViewHolder(view)
  }


}
