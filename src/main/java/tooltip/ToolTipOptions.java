package tooltip;

import android.view.View;

import com.alsabex.selfcare.ui.widget.tooltip.ToolTip$AnimationType;

/**
 * What a ToolTipView shows: its content view, whether a tap on it dismisses it, and how it enters.
 */
public final class ToolTipOptions {
   public View view;
   public boolean dismissOnTouch;
   public ToolTip$AnimationType animationType = ToolTip$AnimationType.NONE;
}
