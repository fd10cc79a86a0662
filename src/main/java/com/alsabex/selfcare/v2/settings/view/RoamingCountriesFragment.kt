package com.alsabex.selfcare.v2.settings.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ui.state.BaseViewModel
import com.alsabex.localization.utility.LocalizationUtils
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.ViewModelFragment
import com.alsabex.selfcare.util.AppearAnimator
import com.alsabex.selfcare.v2.settings.viewmodel.LoadRoamingCountriesAction
import com.alsabex.selfcare.v2.settings.viewmodel.RoamingCountriesLoaded
import com.alsabex.selfcare.v2.settings.viewmodel.RoamingViewModel
import app.databinding.CountrySearchBaseBinding
import navigation.Navigator
import kotlin.LazyThreadSafetyMode

/**
 * A fragment representing a list of Items.
 */
class RoamingCountriesFragment : ViewModelFragment() {

    private lateinit var binding: CountrySearchBaseBinding

    private var listener: Navigator? = null

    lateinit var adapter: RoamingCountriesAdapter

    private var showAll = false

    override fun getLayoutRes(): Int {
        return R.layout.fragment_roaming_countries
    }

    /**
     * NONE means no synchronisation, so first access must come from a single thread. The fragment
     * itself is the store owner, with no qualifier, extras or parameters.
     */
    private val viewModel: RoamingViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, null, { this }, null, null)
    )

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is Navigator) context else null
    }

    override fun onRefresh() {
        viewModel.handleAction(LoadRoamingCountriesAction)
    }

    override fun initViews(view: View) {
        binding = androidx.databinding.h_2.a.b(view, R.layout.fragment_roaming_countries) as CountrySearchBaseBinding
        val arguments = getArguments()
        // With no arguments or no SHOW_ALL flag, only top countries are shown.
        showAll = arguments?.getBoolean("SHOW_ALL") ?: false
        setToolbarTitle(LocalizationUtils.getString("screen_country"))
        binding.etSearch.setHint(LocalizationUtils.getString("country_search_hint"))
        // The watcher reads adapter, which is assigned just below. That happens before any text
        // can be typed.
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))

        val listener = RoamingCountriesFragmentOnInit(this)
        adapter = RoamingCountriesAdapter(listener)

        binding.countriesList.adapter = adapter
        binding.countriesList.layoutManager = LinearLayoutManager(binding.countriesList.context)
        binding.countriesList.itemAnimator = AppearAnimator(binding.countriesList.context)
    }

    /**
     * Other data types are ignored. Null lists become empty, so the list shows nothing instead of
     * failing. The displayed list is replaced wholesale and fully redrawn.
     */
    override fun onDataChanged(data: Any?) {
        if (data is RoamingCountriesLoaded) {
            val adapter = adapter
            val topCountries = data.countries ?: emptyList()
            val allCountries = data.secondaryCountries ?: emptyList()
            val showAll = showAll
            adapter.topCountries = topCountries
            adapter.allCountries = allCountries
            adapter.showAll = showAll
            val displayedCountries = adapter.displayedCountries
            displayedCountries.clear()
            // Example: showAll false with 5 top and 200 secondary countries shows 5 rows.
            displayedCountries.addAll(if (showAll) adapter.allCountries else adapter.topCountries)
            adapter.notifyDataSetChanged()
        }
    }

    companion object
}
