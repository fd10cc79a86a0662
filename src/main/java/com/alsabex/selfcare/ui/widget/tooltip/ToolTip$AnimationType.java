/*
 * Three animation choices: from the master view, from the top, or none.
 */
package com.alsabex.selfcare.ui.widget.tooltip;

public enum ToolTip$AnimationType {

    FROM_MASTER_VIEW,
    FROM_TOP,
    NONE
}
