/*
 * Finds the close button and the two text views in an inflated tooltip layout once, so
 * TooltipPresenter can fill and wire them.
 */
package messaging;

import android.view.View;
import android.widget.TextView;

import mx.wimmx.att.R;

public final class TooltipViews {
   public final View root;
   public final View closeButton;
   public final TextView descriptionView;
   public final TextView titleView;

   public TooltipViews(TooltipContent content, View root) {
      this.root = root;
      this.closeButton = root.findViewById(R.id.close_button);
      this.descriptionView = (TextView)this.root.findViewById(R.id.dialog_description);
      this.titleView = (TextView)this.root.findViewById(R.id.dialog_title);
   }
}
