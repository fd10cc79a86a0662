/*
 * Declares an empty class with no members or behaviour.
 */
package com.alsabex.selfcare.ui.activity

class ScreenCompanion
