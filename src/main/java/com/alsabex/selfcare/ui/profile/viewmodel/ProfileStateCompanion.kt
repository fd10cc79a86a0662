/*
 * Empty singleton object; it declares no members and holds no state.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

public object ProfileStateCompanion {
}
