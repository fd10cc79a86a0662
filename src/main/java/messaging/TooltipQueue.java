package messaging;

import android.os.Handler;

import comparators.TicketComparator;

import java.util.ArrayList;
import java.util.HashMap;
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
      // showNext shows the next pending tooltip. dismissNext schedules showNext after 700 ms.
      this.showNext = new QueueRunnable(this, 0);
      this.dismissNext = new QueueRunnable(this, 1);
      this.handler = handler;
      TicketComparator comparator = new TicketComparator(this);
      // Initial capacity 20. The order comes from TicketComparator, which is given this queue.
      this.pending = new PriorityQueue(20, comparator);
      this.queuesByPriority = new HashMap();
      // A request's rawPriority must be one of these keys, because QueueRunnable looks its list up
      // without a null check.
      this.queuesByPriority.put(Integer.valueOf(100), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(200), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(300), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(400), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(500), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(699), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(698), new ArrayList());
      this.queuesByPriority.put(Integer.valueOf(697), new ArrayList());
   }
}
