/*
 * Shows tooltip requests one at a time, in priority order, on a Handler's thread. Each request
 * sits both in pending, a heap ordered by mapped priority, and in the list for its raw type, so
 * cancel can drop a whole type. The showing flag marks an active cycle: enqueue starts a cycle
 * only when the flag is false, and the cycle ends when showNext finds nothing to show or when stop
 * runs.
 */
package messaging;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.PriorityQueue;

public final class TooltipQueue {
   public final Handler handler;
   public final QueueRunnable showNext;
   public final QueueRunnable dismissNext;
   public final PriorityQueue pending;
   public final HashMap queuesByPriority;
   public boolean showing;

   public TooltipQueue(Handler handler) {
      super();
      // Both runnables point back at this queue, so they share pending, the per-type lists and
      // showing.
      this.showNext = new QueueRunnable(this, 0);
      this.dismissNext = new QueueRunnable(this, 1);
      this.handler = handler;
      // Initial capacity 20, ordered by the requests' mapped priority, lowest first.
      this.pending = new PriorityQueue<TooltipRequest>(20, (a, b) -> Integer.compare(a.priority, b.priority));
      this.queuesByPriority = new HashMap();
      // Only these eight raw types have lists, and they are the same values that toPriority maps
      // to their own priorities.
      this.queuesByPriority.put(Integer.valueOf(100), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(200), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(300), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(400), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(500), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(699), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(698), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(697), new ArrayList());
   }

   /** Queues a request under its type and starts showing when nothing is showing. */
   public final void enqueue(TooltipRequest request) {
      ((List)queuesByPriority.get(request.rawPriority)).add(request);
      pending.add(request);
      // While a cycle is running, a new request waits in pending until a later showNext picks it
      // by priority.
      if(!showing) {
         showing = true;
         handler.post(showNext);
      }
   }

   /** Stops showing; queued requests stay until the next enqueue. */
   public final void stop() {
      // Runnables posted on other handlers, such as dismissNext on a tooltip layout, can still
      // fire. The showNext they post then sees showing as false and does nothing.
      showing = false;
      handler.removeCallbacks(showNext);
      handler.removeCallbacks(dismissNext);
   }

   /** Drops every queued request of this type. */
   public final void cancel(int rawPriority) {
      // removeAll matches by equals, which TooltipRequest does not override, so only these exact
      // objects leave pending. A tooltip already on screen is not affected.
      List requests = (List)queuesByPriority.get(rawPriority);
      pending.removeAll(requests);
      requests.clear();
   }
}
