/*
 * Sealed base type for the profile view model's UI states, such as QuiltProfileState and
 * LanguageChangedState.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

public sealed class ProfileUiState {
}
