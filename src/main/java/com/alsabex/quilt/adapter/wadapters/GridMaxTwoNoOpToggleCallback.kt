/*
 * A callback that does nothing, for toggles that need no completion step.
 */
package com.alsabex.quilt.adapter.wadapters

internal val GridMaxTwoNoOpToggleCallback: () -> Unit = {}
