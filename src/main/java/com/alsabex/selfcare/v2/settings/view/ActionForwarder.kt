/*
 * Adapts a fragment into an (Action) -> Unit callback that adds an IS_FROM_SETTINGS bundle; with
 * no host listener the action is dropped.
 */
package com.alsabex.selfcare.v2.settings.view

import android.os.Bundle
import com.alsabex.api.model.common.Action

/** Forwards the action, flagged as coming from settings. */
internal class ActionForwarder(
    private val fragment: IntlSettingsFragment
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        val args = Bundle().apply { putBoolean("IS_FROM_SETTINGS", true) }
        fragment.hostListener?.handleAction(action, args)
    }
}
