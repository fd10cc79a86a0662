/*
 * Turns any Boolean emission into the single LanguageChangedState, ignoring the value.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

internal class LanguageChangedTrigger : Function1<Boolean, LanguageChangedState> {
  override fun invoke(value: Boolean): LanguageChangedState {
    return LanguageChangedState
  }
}
