/*
 * View holder base that reads the item view's Context once at construction for subclasses.
 */
package com.alsabex.quilt.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDelegateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context = itemView.context
}
