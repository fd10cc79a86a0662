/*
 * Glide target bound to one View. getSize works out width and height from the view's current size,
 * layout params and padding through its AuServiceViewHolder state. It answers at once when both
 * are > 0 or SIZE_ORIGINAL; otherwise it queues the callback and attaches one pre-draw listener to
 * retry. The request lives in a view tag under a fixed Glide id, and onLoadCleared detaches the
 * listener and empties the queue.
 */
package target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.bumptech.glide.R;
import com.bumptech.glide.request.SingleRequest;

import predraw.BillsEmailViewHolder;

import java.util.ArrayList;

public abstract class ViewTarget extends BaseTarget {
   public final View view;
   public final AuServiceViewHolder state;
   /**
    * Tag id under which the request is stored on the view; getRequest throws if anything else is
    * stored there.
    */
   public static final int viewTagKey;

   public ViewTarget(@NonNull View view) {
      // Rejects null eagerly, since @NonNull is not checked at runtime.
      if(view == null) {
         throw new NullPointerException("Argument must not be null");
      } else {
         this.view = view;
         this.state = new AuServiceViewHolder(view);
      }
   }

   @Deprecated
   public ViewTarget(@NonNull View view, boolean waitForLayout) {
      this(view);
      if(waitForLayout) {
         this.state.waitForLayout = true;
      }

   }

   @Override
   public final void getSize(FaqSection callback) {
      AuServiceViewHolder state = this.state;
      View widthView = state.view;
      // Adds both paddings, for example 8 left + 8 right = 16, and passes the sum to computeSize
      // along with the view's current width and the params width.
      int horizontalPadding = widthView.getPaddingLeft();
      int width = widthView.getPaddingRight();
      horizontalPadding += width;
      ViewGroup.LayoutParams widthParams = widthView.getLayoutParams();
      // A view with no layout params yet counts as having a params size of 0.
      if(widthParams != null) {
         width = widthParams.width;
      } else {
         width = 0;
      }

      width = state.computeSize(widthView.getWidth(), width, horizontalPadding);
      state = this.state;
      // Same view as for the width; the height repeats those steps with top and bottom padding.
      View heightView = state.view;
      int verticalPadding = heightView.getPaddingTop();
      int height = heightView.getPaddingBottom();
      verticalPadding += height;
      ViewGroup.LayoutParams heightParams = heightView.getLayoutParams();
      if(heightParams != null) {
         height = heightParams.height;
      } else {
         height = 0;
      }

      height = state.computeSize(heightView.getHeight(), height, verticalPadding);
      // While a dimension is still unknown, wait for the next pre-draw pass.
      if((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
         ((SingleRequest)callback).onSizeReady(width, height);
      } else {
         // The contains check keeps a callback from being queued twice when getSize is called
         // again before the size is known.
         ArrayList callbacks = state.callbacks;
         if(!callbacks.contains(callback)) {
            callbacks.add(callback);
         }

         // At most one pre-draw listener exists per state, however many callbacks wait on it.
         if(state.preDrawListener == null) {
            ViewTreeObserver observer = heightView.getViewTreeObserver();
            BillsEmailViewHolder listener = new BillsEmailViewHolder(state);
            state.preDrawListener = listener;
            observer.addOnPreDrawListener(listener);
         }
      }
   }

   @Override
   public final void removeCallback(FaqSection callback) {
      // Only affects a callback still waiting in the list.
      this.state.callbacks.remove(callback);
   }

   @Override
   public final void setRequest(requests.Request request) {
      // Stored as a view tag rather than in BaseTarget's field, so any target built for the same
      // view reads it back.
      this.view.setTag(viewTagKey, request);
   }

   @Override
   public void onLoadStarted(Drawable placeholder) {
   }

   @Override
   public final requests.Request getRequest() {
      // A null tag means no request, a Request tag is returned, and any other object throws.
      Object tag = this.view.getTag(viewTagKey);
      requests.Request request;
      if(tag != null) {
         if(tag instanceof requests.Request) {
            request = (requests.Request)tag;
         } else {
            throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
         }
      } else {
         request = null;
      }

      return request;
   }

   @Override
   public void onLoadCleared(Drawable placeholder) {
      AuServiceViewHolder state = this.state;
      View targetView = state.view;
      ViewTreeObserver observer = targetView.getViewTreeObserver();
      // removeOnPreDrawListener throws IllegalStateException on an observer that is no longer
      // alive, hence this check.
      if(observer.isAlive()) {
         observer.removeOnPreDrawListener(state.preDrawListener);
      }

      // Reset even when the observer was dead, so the next getSize that has to wait attaches a new
      // listener.
      state.preDrawListener = null;
      state.callbacks.clear();
   }

   @Override
   public final String toString() {
      return "Target for: " + this.view;
   }

   static {
      viewTagKey = R.id.glide_custom_view_target_tag;
   }
}
