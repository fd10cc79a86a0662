/*
 * Lists the actions WimOptionViewModel handles; FetchQuiltOptions is the only one.
 */
package com.alsabex.selfcare.ui.di

sealed class WimOptionAction {
    data object FetchQuiltOptions : WimOptionAction()
}
