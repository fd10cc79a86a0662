/*
 * Holds the TextBinding whose subtitle TextAdapter fills for each string row.
 */
package com.alsabex.quilt.recyclerview

import androidx.recyclerview.widget.RecyclerView
import app.binding.TextBinding

class TextViewHolder(adapter: TextAdapter, val binding: TextBinding) : RecyclerView.ViewHolder(binding.root) {

}
