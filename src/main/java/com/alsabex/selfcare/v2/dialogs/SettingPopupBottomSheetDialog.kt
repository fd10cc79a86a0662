/*
 * A bottom sheet using the BaseBottomSheetDialog style that, once constructed, shows a
 * BottomSheetBoostDialogBinding layout as its content and registers the given plan addon through
 * ClevertapUtils.registerInstrumentable.
 */
package com.alsabex.selfcare.v2.dialogs

import android.content.Context
import android.os.Bundle
import com.alsabex.api.model.settings.PlanSettingAddon
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.selfcare.R
import com.alsabex.selfcare.dashboard.telco.viewmodel.DashBoardApiViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import viewbinding.BottomSheetBoostDialogBinding

class SettingPopupBottomSheetDialog(
    context: Context,
    private val setting: PlanSettingAddon,
    viewModel: DashBoardApiViewModel,
    savedInstanceState: Bundle?
) : BottomSheetDialog(context, R.style.BaseBottomSheetDialog) {

    init {
        // The lazy value is read on the next line, so the layout is inflated right away.
        val _binding by lazy { BottomSheetBoostDialogBinding.inflate(layoutInflater) }
        setContentView(_binding.root)
        ClevertapUtils.registerInstrumentable(setting)
    }

    override fun onStart() {
        super.onStart()
    }
}
