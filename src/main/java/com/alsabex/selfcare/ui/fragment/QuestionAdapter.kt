/*
 * Binds a list of text items to rows that show a 1-based number and the item's text, with links in
 * the text responding to taps. Each row is inflated from one layout and wrapped in a
 * QuestionViewHolder.
 */
package com.alsabex.selfcare.ui.fragment

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R

class QuestionAdapter(val questionList: ArrayList<CharSequence>) :
    RecyclerView.Adapter<QuestionViewHolder>() {
    override fun getItemCount() = questionList.size

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        // Numbering is 1-based: position 0 shows "1." and position 4 shows "5.".
        holder.positionText.text = "${position + 1}."
        holder.questionText.text = questionList[position]
        // The text can carry link spans, which only respond to taps with this movement method set.
        holder.questionText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder(
            this,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cc_offline_localnetwork_list_item, parent, false)
        )
    }
}
