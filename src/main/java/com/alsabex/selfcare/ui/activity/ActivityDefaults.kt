/*
 * Declares an empty class with no members or behavior.
 */
package com.alsabex.selfcare.ui.activity

class ActivityDefaults
