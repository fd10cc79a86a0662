/*
 * Bottom sheet that asks the view model to load roaming regions and shows them as a list of
 * regions with nested countries. The dialog window is made edge to edge, and the view is inflated
 * from ProgressCardBinding. onViewCreated sends LoadCountries and then observes the view model
 * state: an error closes the sheet, CompletedEvent shows the progress bar, and a success carrying
 * CountryListSuccess hides it and refills the region adapter.
 */
package com.alsabex.selfcare.ui.countries

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import bottomsheet.BaseBottomSheetFragment
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import app.databinding.ProgressCardBinding
import androidx.recyclerview.widget.DividerItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import roaming.Region
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.RewardStateSuccess
import com.google.android.material.color.MaterialColors

class RoamingCountriesBottomSheetDialog: BaseBottomSheetFragment() {
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: ProgressCardBinding
    /**
     * Created in onViewCreated before the observer is registered, so a state update never reaches
     * an uninitialized adapter.
     */
    private lateinit var regionAdapter: RegionsAdapter


    /**
     * Obtained from Koin through the viewModel delegate for this fragment.
     */
    private val viewModel: RoamingCountriesViewModel by viewModel()

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog_FloatingDisabled
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The window draws under the system bars. The flag lets it set the bar colors, with a
        // transparent status bar and a navigation bar tinted with the theme's colorBackground. The
        // light-appearance settings make the bar icons draw dark.
        dialog.window?.apply {
            WindowCompat.setDecorFitsSystemWindows(this, false)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = MaterialColors.getColor(decorView, android.R.attr.colorBackground)

            val controller = WindowInsetsControllerCompat(this, decorView)
            controller.isAppearanceLightStatusBars = true
            controller.isAppearanceLightNavigationBars = true
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ProgressCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        regionAdapter = RegionsAdapter()

        viewModel.onAction(LoadCountries)
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is ErrorEvent -> {
                    dismiss()
                }
                is CompletedEvent -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is RewardStateSuccess -> {
                    binding.progressBar.visibility = View.GONE
                    val success = it.value
                    // Other success payloads are ignored, though the progress bar is still hidden.
                    if (success is CountryListSuccess) {
                        val data: List<Region> = success.countryList
                        regionAdapter.regions.clear()
                        regionAdapter.regions.addAll(data)
                        // The whole list is replaced, so notifyDataSetChanged rebinds every row.
                        regionAdapter.notifyDataSetChanged()
                    }
                }
                else -> {

                }

            }

        }
        binding.actionButton.setOnClickListener {
            dismiss()
        }

        // Header texts are looked up by localization key each time the view is created.
        binding.thirdText.text = getLocalizedString("countries_list_title")
        binding.secondText.text = getLocalizedString("region_title")
        binding.firstText.text = getLocalizedString("available_network_title")
        // A vertical list's divider.
        val dividerItemDecoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        binding.itemsList.addItemDecoration(dividerItemDecoration)
        binding.itemsList.adapter = regionAdapter

    }

    companion object
}
