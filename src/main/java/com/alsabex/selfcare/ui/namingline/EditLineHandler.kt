/*
 * Callable that puts the selected TelcoInfo in a bundle under the SELECTED_TELCO_LINE key and asks
 * MyLineFragment's listener to create fragment 130001 with it.
 */
package com.alsabex.selfcare.ui.namingline

import androidx.core.os.bundleOf
import com.alsabex.modules.login.api.model.user.TelcoInfo

internal class EditLineHandler(
    private val receiver: MyLineFragment
) : (TelcoInfo) -> Unit {
    override fun invoke(selectedTelcoInfo: TelcoInfo) {
        val bundle = bundleOf(
            "SELECTED_TELCO_LINE" to selectedTelcoInfo
        )
        // When the listener is null, the call does nothing.
        receiver.listener?.createFragment(
            130001,
            false,
            bundle
        )
    }

}
