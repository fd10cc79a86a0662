/*
 * Holds a list row's root view and its label TextView, found once when the holder is created.
 */
package app.support.help

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mx.wimmx.att.R

class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val view: View = itemView
  val label: TextView = itemView.findViewById(R.id.support_help_listitem_label)
}
