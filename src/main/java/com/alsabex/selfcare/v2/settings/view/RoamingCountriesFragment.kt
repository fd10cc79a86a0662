/*
 * Lists roaming countries under a search field. onContentInflated reads the SHOW_ALL argument and
 * builds the adapter, onRefresh asks RoamingViewModel to load countries, and onDataUpdate fills
 * the adapter. Typed text filters the adapter through SearchTextWatcher, and row clicks go to
 * RoamingCountryClickHandler.
 */
package com.alsabex.selfcare.v2.settings.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.alsabex.selfcare.util.AppearAnimator
import com.alsabex.selfcare.v2.settings.viewmodel.LoadRoamingCountriesAction
import com.alsabex.selfcare.v2.settings.viewmodel.RoamingCountriesLoaded
import com.alsabex.selfcare.v2.settings.viewmodel.RoamingViewModel
import app.databinding.CountrySearchBaseBinding
import app.listeners.FragmentNavigator
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A fragment representing a list of Items.
 */
class RoamingCountriesFragment : BaseFragment2() {

    private lateinit var binding: CountrySearchBaseBinding

    var listener: FragmentNavigator? = null

    lateinit var adapter: RoamingCountriesAdapter

    /**
     * Read from the SHOW_ALL argument, and false when it is absent; it decides whether the list
     * starts with every country or only the top ones.
     */
    private var showAll = false

    override val layoutId: Int
        get() = R.layout.fragment_roaming_countries

    /** The fragment itself is the store owner, with no qualifier or parameters. */
    override val viewModel: RoamingViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is FragmentNavigator) context else null
    }

    override fun onRefresh() {
        viewModel.handleAction(LoadRoamingCountriesAction)
    }

    override fun onContentInflated(view: View) {
        // The non-null assertion throws if the inflated view has no data binding.
        binding = DataBindingUtil.bind<CountrySearchBaseBinding>(view)!!
        val arguments = getArguments()
        showAll = arguments?.getBoolean("SHOW_ALL") ?: false
        setToolbarTitle(getLocalizedString("screen_country"))
        binding.searchField.setHint(getLocalizedString("country_search_hint"))
        binding.searchField.addTextChangedListener(SearchTextWatcher(this))

        val listener = RoamingCountryClickHandler(this)
        adapter = RoamingCountriesAdapter(listener)

        binding.countriesList.adapter = adapter
        binding.countriesList.layoutManager = LinearLayoutManager(binding.countriesList.context)
        binding.countriesList.itemAnimator = AppearAnimator(binding.countriesList.context)
    }

    /**
     * Only RoamingCountriesLoaded is handled; other data is ignored, and null lists become empty.
     * countries and filteredCountries always get the full secondary list, which the see-all button
     * copies into items. items, the rows shown, gets the top list unless showAll is set: with 5
     * top and 200 secondary countries and showAll false, 5 rows show.
     */
    override fun onDataUpdate(data: Any?) {
        if (data is RoamingCountriesLoaded) {
            val adapter = adapter
            val topCountries = data.countries ?: emptyList()
            val allCountries = data.secondaryCountries ?: emptyList()
            val showAll = showAll
            adapter.filteredCountries = allCountries
            adapter.countries = allCountries
            adapter.isContentMode = showAll
            val displayedCountries = adapter.items
            // Cleared first, so a reload replaces the rows instead of appending to them.
            displayedCountries.clear()
            displayedCountries.addAll(if (showAll) allCountries else topCountries)
            adapter.notifyDataSetChanged()
        }
    }

    companion object
}
