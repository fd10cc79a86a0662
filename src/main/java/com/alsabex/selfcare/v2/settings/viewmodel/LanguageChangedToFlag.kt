/*
 * Stateless mapper that wraps a language-update Boolean result in a SettingsFlagChanged for
 * forwarding.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

internal object LanguageChangedToFlag: Function1<Boolean, SettingsFlagChanged> {

    override fun invoke(isFullSuccess: Boolean): SettingsFlagChanged {
        return SettingsFlagChanged(isFullSuccess)
    }
}
