/*
 * Handles consent toggles and chip check changes, with the behaviour picked by type. Types 0 and 1
 * treat target as the manual or the QR install fragment: they enable that fragment's action button
 * only while the box is checked and log the new state. Any other type treats target as a Chip. The
 * runtime type of target must match type, or the cast throws ClassCastException.
 */
package com.alsabex.selfcare.ui.esim

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

class EsimCheckedChangeListener (private val target: Any,private val type : Int) : CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when(type ){
            0 -> {
                val fragment = target as EsimManualInstallFragment
                fragment.apply {
                    binding.actionButton.isEnabled = isChecked
                    viewModel.trackEvent(
                        "esim_manual_method_user_consent_click",
                        isChecked.toString(),
                        null,
                        data = "")
                }
            }
            1 -> {
                val fragment = target as EsimQRInstallFragment
                fragment.apply {
                    binding.button.isEnabled = isChecked
                    viewModel.trackEvent(
                        "esim_manual_method_user_consent_click",
                        isChecked.toString(),
                        null,
                        data = "")
                }
            }
            else -> {
                val chip = target as Chip
                // The group step runs only when the chip's v is set. The chip's own r listener
                // below is still called either way, after the group step.
                val internalListener = chip.v
                if (internalListener != null) {
                    val groupListener = internalListener as rf.b_2
                    val group = groupListener.b as ig.a_2
                    // Let the owning chip group update its checked state first
                    if (if (isChecked) group.a(chip) else group.e(chip, group.e)) {
                        (groupListener.b as ig.a_2).d()
                    }
                }
                chip.r?.onCheckedChanged(button, isChecked)
            }
        }
    }
}
