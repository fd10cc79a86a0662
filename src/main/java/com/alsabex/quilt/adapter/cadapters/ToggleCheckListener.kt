/*
 * Records the user's toggles of a compound button by storing the checked flag under this
 * listener's key in the dialogState of the owner's repository.
 */
package com.alsabex.quilt.adapter.cadapters

import android.widget.CompoundButton

class ToggleCheckListener(private val owner: ToggleRightComponentAdapter, private val key:String) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton, checked: Boolean) {
        // Only user-driven changes are reported, not programmatic ones
        if (v.isPressed) {
            owner.delegate.dialogState.putBoolean(key, checked)
        }
    }
}
