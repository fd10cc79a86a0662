package tooltip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alsabex.selfcare.ui.widget.tooltip.ToolTip$AnimationType;

/**
 * A tooltip in its layout: holds the options' view, stands just below its anchor (above it when
 * there is no room below), centred on the anchor as far as the layout allows, and leaves the
 * layout when dismissed.
 */
public final class ToolTipView extends FrameLayout implements TooltipDismisser, View.OnClickListener {
   private ToolTipOptions options;
   private View anchor;
   private boolean entered;

   public ToolTipView(Context context) {
      super(context);
   }

   public void setup(ToolTipOptions options, View anchor) {
      this.options = options;
      this.anchor = anchor;
      removeAllViews();
      if(options.view != null) {
         addView(options.view);
      }
      setOnClickListener(options.dismissOnTouch ? this : null);
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      View parent = (View)getParent();
      if(anchor == null || parent == null) {
         return;
      }
      int[] anchorAt = new int[2];
      int[] parentAt = new int[2];
      anchor.getLocationOnScreen(anchorAt);
      parent.getLocationOnScreen(parentAt);
      float anchorX = anchorAt[0] - parentAt[0];
      float anchorY = anchorAt[1] - parentAt[1];
      float x = anchorX + (anchor.getWidth() - getWidth()) / 2f;
      setX(Math.max(0f, Math.min(x, parent.getWidth() - getWidth())));
      float below = anchorY + anchor.getHeight();
      setY(below + getHeight() <= parent.getHeight() ? below : Math.max(0f, anchorY - getHeight()));
      if(!entered) {
         entered = true;
         enter(anchorX + anchor.getWidth() / 2f - getX(), anchorY - getY());
      }
   }

   // Grows from the anchor's side (FROM_MASTER_VIEW) or down from its own top edge (FROM_TOP).
   private void enter(float anchorPivotX, float anchorPivotY) {
      if(options.animationType == ToolTip$AnimationType.NONE) {
         return;
      }
      boolean fromAnchor = options.animationType == ToolTip$AnimationType.FROM_MASTER_VIEW;
      setPivotX(fromAnchor ? anchorPivotX : getWidth() / 2f);
      setPivotY(fromAnchor ? Math.max(0f, Math.min(anchorPivotY, getHeight())) : 0f);
      setScaleY(0f);
      setScaleX(fromAnchor ? 0f : 1f);
      animate().setDuration(300L).scaleX(1f).scaleY(1f);
   }

   @Override
   public void onClick(View view) {
      dismiss();
   }

   @Override
   public void dismiss() {
      animate().cancel();
      ViewGroup parent = (ViewGroup)getParent();
      if(parent != null) {
         parent.removeView(this);
      }
   }
}
