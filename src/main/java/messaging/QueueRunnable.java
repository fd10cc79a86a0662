/*
 * Runs one of two steps for a TooltipQueue. Mode 0, the queue's showNext, takes the pending
 * request with the lowest mapped priority, removes it from its per-type list and hands it to its
 * listener together with dismissNext. Any other mode, dismissNext, posts showNext to the queue's
 * handler after 700 ms, so tooltips appear one at a time with a gap between them.
 */
package messaging;

import java.util.List;

public final class QueueRunnable implements Runnable {
   public final TooltipQueue queue;
   public final int mode;

   public QueueRunnable(TooltipQueue queue, int mode) {
      this.mode = mode;
      this.queue = queue;
   }

   // Mode 0 shows the next pending tooltip; any other mode schedules that after a delay.
   @Override
   public final void run() {
      int mode = this.mode;
      TooltipQueue queue = this.queue;
      TooltipRequest request;
      TooltipListener listener;
      switch(mode) {
      case 0:
         // stop() clears showing, so a run that arrives late shows nothing.
         if(queue.showing) {
            request = (TooltipRequest)queue.pending.poll();
            if(request != null) {
               int rawPriority = request.rawPriority;
               ((List)queue.queuesByPriority.get(rawPriority)).remove(request);
            }

            if(request != null) {
               listener = request.listener;
               if(listener != null) {
                  listener.onShow(request, queue.dismissNext);
                  break;
               }
            }

            // An empty queue or a request without a listener ends the cycle, and the remaining
            // requests wait until the next enqueue starts it again.
            queue.showing = false;
         }
         break;
      default:
         queue.handler.postDelayed(queue.showNext, 700L);
      }

   }
}
