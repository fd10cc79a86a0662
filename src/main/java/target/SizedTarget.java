/*
 * Glide target whose size is fixed at construction. getSize answers at once through
 * SingleRequest.onSizeReady with the stored width and height, so loads never wait for layout. The
 * request is kept in a field. removeCallback, load start and the lifecycle hooks do nothing, and
 * the resource and clear callbacks are left to subclasses.
 */
package target;

import android.graphics.drawable.Drawable;

import ai.galtenor.feedbackagent.ui.Helpers;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public abstract class SizedTarget implements Target {
   public final int overrideHeight;
   public final int overrideWidth;
   public Request request;

   public SizedTarget() {
      // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which asks for the source's own size on
      // both sides.
      this(Integer.MIN_VALUE, Integer.MIN_VALUE);
   }

   public SizedTarget(int width, int height) {
      // Each side must be > 0 or SIZE_ORIGINAL: (200, 100) and (SIZE_ORIGINAL, 100) pass, while
      // (0, 100) throws.
      if(Util.isValidDimensions(width, height)) {
         this.overrideWidth = width;
         this.overrideHeight = height;
      } else {
         throw new IllegalArgumentException(Helpers.concatStringIntStringInt("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ", width, " and height: ", height));
      }
   }

   /**
    * Calls back synchronously, before getSize returns; the callback must be a SingleRequest for
    * the cast to succeed.
    */
   @Override
   public final void getSize(SizeReadyCallback callback) {
      ((SingleRequest)callback).onSizeReady(this.overrideWidth, this.overrideHeight);
   }

   /**
    * getSize keeps no callbacks, so there is nothing to remove.
    */
   @Override
   public final void removeCallback(SizeReadyCallback callback) {
   }

   @Override
   public void onLoadFailed(Drawable errorDrawable) {
   }

   @Override
   public final void setRequest(Request request) {
      this.request = request;
   }

   @Override
   public final void onLoadStarted(Drawable placeholder) {
   }

   @Override
   public final Request getRequest() {
      return this.request;
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }
}
