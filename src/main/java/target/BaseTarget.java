/*
 * Minimal Target base: it keeps the request given to setRequest and returns it from getRequest.
 * Every load and lifecycle callback has an empty body that subclasses may override, except
 * onDestroy, which is final. The size and resource methods stay abstract.
 */
package target;

import android.graphics.drawable.Drawable;

public abstract class BaseTarget implements Target {
   public requests.Request request;

   @Override
   public void onLoadFailed(Drawable errorDrawable) {
   }

   @Override
   public void setRequest(requests.Request request) {
      this.request = request;
   }

   @Override
   public void onLoadStarted(Drawable placeholder) {
   }

   @Override
   public requests.Request getRequest() {
      return this.request;
   }

   @Override
   public void onLoadCleared(Drawable placeholder) {
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onStop() {
   }
}
