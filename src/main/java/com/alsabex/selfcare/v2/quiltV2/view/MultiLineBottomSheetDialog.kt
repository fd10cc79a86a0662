/*
 * Bottom sheet that lists lines from NumberSelectionViewModel. onCreateView builds the binding by
 * hand. onViewCreated reads an optional MultilinePopup argument for the title and wires an adapter
 * whose taps go to LineSelectedHandler. It then starts loading: it requests profile details,
 * observes telcoLines and asks for all lines. Each emitted list is reversed and handed to
 * LoadDataObserver inside ResultState.Success.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MultiLineBottomSheetBinding
import app.listeners.FragmentNavigator
import base.BaseBottomSheetFragment
import com.alsabex.api.model.shop.MultilinePopup
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.R
import com.alsabex.selfcare.model.ResultState
import com.alsabex.selfcare.v2.numberSelection.MultiLineAdapter
import com.alsabex.selfcare.v2.numberSelection.NumberSelectionViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.viewbinding.ViewBindings

class MultiLineBottomSheetDialog : BaseBottomSheetFragment() {

    /**
     * Set in onAttach to the host context when that context implements FragmentNavigator,
     * otherwise null.
     */
    var listener: FragmentNavigator? = null
    lateinit var binding: MultiLineBottomSheetBinding
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var multilineAdapter: MultiLineAdapter
    /** The dashboard's own (the one whose line card and tabs follow the selected line), else the sheet's. */
    val viewModel: NumberSelectionViewModel by viewModel(owner = {
        ViewModelOwner.from(parentFragmentManager.findFragmentByTag("DashboardPagerFragment") ?: this)
    })
    /**
     * Read from the "multiline" argument. It stays null when there are no arguments or the value
     * is another type, and then the default title is shown.
     */
    private var popup: MultilinePopup? = null

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog_WimOption
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? FragmentNavigator
    }

    /**
     * Finds the four required children in a fixed order: btnClose, progressBar, rvLines, tvTitle.
     * missingId moves forward just before each lookup, so the first null lookup is the one named
     * in the exception. For example, a layout without rvLines fails with the rvLines resource
     * name.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.multiline_bottom_sheet_dialog, container, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.btnClose
        val btnClose = ViewBindings.findChildViewById(view, R.id.btnClose) as Button?
        if (btnClose != null) {
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById(view, R.id.progressBar) as CircularProgressIndicator?
            if (progressBar != null) {
                missingId = R.id.rvLines
                val rvLines = ViewBindings.findChildViewById(view, R.id.rvLines) as RecyclerView?
                if (rvLines != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView?
                    if (tvTitle != null) {
                        // The layout root must be a MaterialCardView, or this cast throws.
                        val root = view as MaterialCardView
                        binding = MultiLineBottomSheetBinding(root, btnClose, progressBar, rvLines, tvTitle)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        popup =
            arguments?.let {
                // API 33 added the typed getParcelable overload. Older versions use the untyped
                // call plus a safe cast, which gives null on a type mismatch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("multiline", MultilinePopup::class.java)
                } else {
                    it.getParcelable<Parcelable>("multiline") as? MultilinePopup
                }
            }

        // A tap switches to the tapped line (or only closes the sheet for the active one).
        multilineAdapter = MultiLineAdapter { LineSelectedHandler(this)(it.first) }
        binding.apply {
            // Falls back to "my_mobile_number_screen" when there is no popup or it has no title.
            tvTitle.text = popup?.title?.localize() ?: getLocalizedString("my_mobile_number_screen")
            btnClose.setOnClickListener { dismiss() }
            rvLines.adapter = multilineAdapter
        }

        viewModel.fetchProfileDetails()
        // observe(this) ties delivery to the fragment's lifecycle. asReversed gives a reversed
        // view, so lines [A, B, C] reach LoadDataObserver as [C, B, A].
        viewModel.telcoLines.observe(this) { LoadDataObserver(this)(ResultState.Success(it.asReversed())) }
        viewModel.getAllTelcoLine()
    }
}
