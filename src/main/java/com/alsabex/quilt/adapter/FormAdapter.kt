/*
 * Shows form components in one shared layout, switching each row between a plain label and a
 * labelled text input. All rows share one view type, so a holder may be rebound from a label row
 * to an input row and back. Binding therefore sets both visibilities every time and replaces the
 * input's text watcher.
 */
package com.alsabex.quilt.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.android.R
import databinding.QuiltCompRedeemCardFormBinding
import app.feedback.model2.FormComponent
import app.data.repository.Repository

class FormAdapter(private val formComponents: List<FormComponent>, val delegate: Repository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = formComponents.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FormItemViewHolder
        with(formComponents[position]) component@{
            // A type other than the two constants matches no branch, so the holder keeps whatever
            // it showed when last bound.
            when (type) {
                FORM_TYPE_LABEL-> with(holder.binding) {
                    tvLabel.visibility = View.VISIBLE
                    llFormTextInputContainer.visibility = View.GONE
                    tvLabel.text = label?.localize()
                }
  
                FORM_TYPE_TEXT_INPUT -> {
                    with(holder) {
                        binding.llFormTextInputContainer.visibility = View.VISIBLE
                        binding.tvLabel.visibility = View.GONE
                        binding.itemTextview.text = label?.localize()
                        binding.itemEdittext.hint = placeholder?.localize()
                        (binding.itemEdittext.tag as? TextWatcher)?.let { binding.itemEdittext.removeTextChangedListener(it) }
                        binding.itemEdittext.tag = FormTextWatcher(this@component, this@FormAdapter).also { binding.itemEdittext.addTextChangedListener(it) }
                    }
                }
                
            }
        }
    }

    /**
     * Every row inflates the same layout, since viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.quilt_comp_redeem_card_form, parent, false)
        return FormItemViewHolder(QuiltCompRedeemCardFormBinding.bind(view))
    }

    companion object {
         const val FORM_TYPE_LABEL = "label"
        const val FORM_TYPE_TEXT_INPUT = "textInput"
       
    }

}
