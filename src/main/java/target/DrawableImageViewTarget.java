/*
 * ImageView target for Drawable results: each resource from ImageViewTarget is cast to Drawable
 * and set on the view.
 */
package target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableImageViewTarget extends ImageViewTarget {
   public DrawableImageViewTarget(ImageView view) {
      super(view);
   }

   @Deprecated
   public DrawableImageViewTarget(ImageView view, boolean waitForLayout) {
      super(view, waitForLayout);
   }

   @Override
   public final void setResource(Object resource) {
      // Null arrives here on load start, failure and clear, and the cast lets it through.
      Drawable drawable = (Drawable)resource;
      ((ImageView)this.view).setImageDrawable(drawable);
   }
}
