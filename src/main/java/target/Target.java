/*
 * Contract for a load target: it reports its size to a FaqSection callback, receives the resource
 * or the placeholder and error drawables, holds its request, and gets lifecycle events through
 * LifecycleListener.
 */
package target;

import android.graphics.drawable.Drawable;

import listeners.LifecycleListener;

public interface Target extends LifecycleListener {
   void getSize(FaqSection cb);

   void onResourceReady(Object resource);

   void removeCallback(FaqSection cb);

   void onLoadFailed(Drawable errorDrawable);

   void setRequest(requests.Request request);

   void onLoadStarted(Drawable placeholder);

   requests.Request getRequest();

   void onLoadCleared(Drawable placeholder);
}
