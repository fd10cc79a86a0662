/*
 * Shows one row per country of a fixed list in a RecyclerView; RegionsAdapter builds a new one
 * each time it binds a region.
 */
package com.alsabex.selfcare.ui.countries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.R
import app.databinding.ItemCountryBinding
import roaming.Country

class CountriesAdapter(private val countries: List<Country>): RecyclerView.Adapter<CountryViewHolder>() {

    override fun getItemCount(): Int = countries.size

    /**
     * Name and network go through localize only when they are non-null, and a null leaves the text
     * null. The flag field shows countryCode as stored, which RegionsNormalizer may already have
     * replaced with the result of countryCodeToEmojiFlag.
     */
    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countries[position]


        with(holder.itemBinding) {
            tvCountry.text = country.name?.localize()
            tvFlag.text = country.countryCode
            tvNetwork.text = country.network?.localize()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_countries_list_item, parent, false)

        return CountryViewHolder(itemBinding = ItemCountryBinding.bind(view))
    }
}
