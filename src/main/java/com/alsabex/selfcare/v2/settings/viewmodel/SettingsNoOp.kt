/*
 * Empty marker class with no members or supertype.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

internal class SettingsNoOp
