/*
 * Sealed base for actions passed to HelpViewModel.onAction; LoadHelpAction is one of them.
 */
package com.alsabex.selfcare.help

sealed class HelpAction
