/*
 * Keeps a row's question and number text views so binding needs no repeated lookups. The adapter
 * argument is not stored.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R

class QuestionViewHolder(adapter: QuestionAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val questionText: TextView = view.findViewById(R.id.tvQuestionItem)
    val positionText: TextView = view.findViewById(R.id.tvItemPosition)
}
