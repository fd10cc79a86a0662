/*
 * Empty class whose private constructor blocks any outside instantiation.
 */
package com.alsabex.selfcare.v2.settings.view

class SettingsViewDefaults private constructor()
