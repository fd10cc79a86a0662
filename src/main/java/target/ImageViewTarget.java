/*
 * Shows load results in an ImageView and manages animated ones. onResourceReady hands the resource
 * to the subclass's setResource, then keeps and starts it if it is Animatable; onStart and onStop
 * resume and pause that animation. Load start, failure and clear reset through setResource(null),
 * forget the animation and show the given drawable.
 */
package target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget extends ViewTarget {
   public Animatable animatable;

   public ImageViewTarget(ImageView view) {
      super(view);
   }

   @Deprecated
   public ImageViewTarget(ImageView view, boolean waitForLayout) {
      super(view, waitForLayout);
   }

   public abstract void setResource(Object result);

   @Override
   public final void onResourceReady(Object resource) {
      // The resource is on the view before any Animatable is started.
      this.setResource(resource);
      if(resource instanceof Animatable) {
         this.animatable = (Animatable)resource;
         this.animatable.start();
      } else {
         // Cleared so that onStart and onStop never act on an earlier resource's animation.
         this.animatable = null;
      }

   }

   @Override
   public final void onLoadFailed(Drawable errorDrawable) {
      // The null reset comes first, so the error drawable is what the view ends up showing.
      this.setResource((Object)null);
      this.animatable = null;
      ((ImageView)this.view).setImageDrawable(errorDrawable);
   }

   @Override
   public final void onLoadStarted(Drawable placeholder) {
      this.setResource((Object)null);
      this.animatable = null;
      ((ImageView)this.view).setImageDrawable(placeholder);
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
      // ViewTarget's version detaches the pre-draw listener and drops queued size callbacks.
      super.onLoadCleared(placeholder);
      Animatable current = this.animatable;
      if(current != null) {
         // Stopped before the reference is dropped, since onStop can no longer reach it
         // afterwards.
         current.stop();
      }

      this.setResource((Object)null);
      this.animatable = null;
      ((ImageView)this.view).setImageDrawable(placeholder);
   }

   @Override
   public final void onStart() {
      Animatable current = this.animatable;
      if(current != null) {
         current.start();
      }

   }

   @Override
   public final void onStop() {
      Animatable current = this.animatable;
      if(current != null) {
         current.stop();
      }

   }
}
