/*
 * Row holder that keeps the country item binding so onBindViewHolder can set its text fields.
 */
package com.alsabex.selfcare.ui.countries

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCountryBinding

class CountryViewHolder(val itemBinding: ItemCountryBinding): RecyclerView.ViewHolder(itemBinding.root)
