/*
 * Plain view holder that exposes a form row's binding to FormAdapter.
 */
package com.alsabex.quilt.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.QuiltCompRedeemCardFormBinding

class FormItemViewHolder(val binding: QuiltCompRedeemCardFormBinding) : RecyclerView.ViewHolder(binding.root)
