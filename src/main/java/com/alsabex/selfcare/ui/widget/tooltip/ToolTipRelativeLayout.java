package com.alsabex.selfcare.ui.widget.tooltip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The layer over a screen that a tooltip (tooltip.ToolTipView) is added to; TooltipPresenter shows
 * one at a time in it.
 */
public class ToolTipRelativeLayout extends RelativeLayout {

    public ToolTipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
