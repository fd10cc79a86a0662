/*
 * ImageView target for Bitmap results: ImageViewTarget passes each resource here, and this class
 * casts it and sets it on the view.
 */
package target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageViewTarget extends ImageViewTarget {
   public BitmapImageViewTarget(ImageView view) {
      super(view);
   }

   @Deprecated
   public BitmapImageViewTarget(ImageView view, boolean waitForLayout) {
      super(view, waitForLayout);
   }

   @Override
   public final void setResource(Object resource) {
      // ImageViewTarget also calls this with null on load start, failure and clear; casting null
      // succeeds.
      Bitmap bitmap = (Bitmap)resource;
      ((ImageView)this.view).setImageBitmap(bitmap);
   }
}
