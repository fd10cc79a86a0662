/*
 * Singleton UI state with no fields, pushed when the language changes.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

public object LanguageChangedState : ProfileUiState()
