/*
 * Lists roaming countries in one of two layouts. Content mode shows only country rows; the other
 * mode adds a header at position 0 and a see-all footer after the last row. getItemCount,
 * getItemViewType and onBindViewHolder must agree on the one-position shift that the header
 * brings. Filtering is handed to a lazily built AdapterFilter.
 */
package com.alsabex.selfcare.v2.settings.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.api.model.account.RoamingCountryItem
import com.alsabex.selfcare.R
import adapter.AdapterFilter

class RoamingCountriesAdapter(
    val onItemClick: (RoamingCountryItem, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Rows actually displayed. In content mode positions index this list directly; otherwise they
     * are shifted by one.
     */
    val items = arrayListOf<RoamingCountryItem>()

    var isContentMode = true

    var countries: List<RoamingCountryItem> = emptyList()

    var filteredCountries: List<RoamingCountryItem> = countries

    override fun getItemCount(): Int {
        return if (isContentMode) {
            items.size
        } else {
            // Example: with 3 items the count is 5, with the header at 0, rows at 1 to 3 and the
            // footer at 4.
            items.size + 2
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isContentMode) {
            ViewTypes.CONTENT.ordinal
        } else when (position) {
            0 -> ViewTypes.HEADER.ordinal
            items.size + 1 -> ViewTypes.FOOTER.ordinal
            else -> ViewTypes.CONTENT.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (isContentMode) {
            (holder as RoamingCountryViewHolder).apply {
                country = items[position]
                countryNameView.text = country.countryName
                callingCodeView.text = country.callingCode
            }
        } else {

            // Header and footer positions take no country data, so binding stops here.
            if (position <= 0 || position >= items.size + 1) {
                return
            }

            (holder as RoamingCountryViewHolder).apply {
                country = items[position - 1]
                countryNameView.text = country.countryName
                callingCodeView.text = country.callingCode
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewTypes.HEADER.ordinal -> TopCountriesViewHolder(
                this,
                itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_country_header,
                    parent,
                    false,
                ),
            )
            ViewTypes.FOOTER.ordinal -> SeeAllViewHolder(
                this,
                itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_see_all_footer,
                    parent,
                    false
                )
            )
            else -> RoamingCountryViewHolder(
                this,
                itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_roaming_countries,
                    parent, false,
                )
            )
        }
    }

    override fun getFilter(): Filter {
        return filterLazy.value
    }

    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private val filterLazy = lazy { AdapterFilter(this, 2) }

    /**
     * Ordinals serve as the integer view types in both getItemViewType and onCreateViewHolder.
     */
    private enum class ViewTypes {
        HEADER, CONTENT, FOOTER
    }
}
