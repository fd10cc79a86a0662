/*
 * A single-method callback that receives a boolean checked state and a boolean isUser flag.
 */
package com.alsabex.quilt.adapter.wadapters;

public interface OnToggleListener {

    void onStateChanged(boolean isChecked, boolean isUser);
}
