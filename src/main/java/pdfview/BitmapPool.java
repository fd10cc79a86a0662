/*
 * Keeps page bitmaps in two priority queues that share one TicketComparator, alongside an entries
 * list. trimPool holds the shared lock while it recycles bitmaps until the two queues together
 * hold fewer than 120.
 */
package pdfview;

import f0.TicketComparator;

import java.util.ArrayList;
import java.util.PriorityQueue;

import ve.PageEvent;

public final class BitmapPool {
    public final Object lock = new Object();
    public final ArrayList entries;
    public final PriorityQueue freeQueue;
    public final PriorityQueue usedQueue;

    public BitmapPool() {
        TicketComparator comparator = new TicketComparator(this, 6);
        // 120 is only the initial capacity; a PriorityQueue grows past it, which is why trimPool
        // enforces the cap.
        this.freeQueue = new PriorityQueue(120, comparator);
        this.usedQueue = new PriorityQueue(120, comparator);
        this.entries = new ArrayList();
    }

    // Recycles bitmaps, used queue first, until both queues together hold fewer than 120.
    public final void trimPool() {
        synchronized (this.lock) {
            // Re-checks the combined size on every pass: with 100 used and 30 free, it recycles 11
            // used bitmaps, reaching 119. Free bitmaps are taken only once the used queue is
            // empty.
            while (this.freeQueue.size() + this.usedQueue.size() >= 120 && !this.usedQueue.isEmpty()) {
                ((PageEvent) this.usedQueue.poll()).bitmap.recycle();
            }
            while (this.freeQueue.size() + this.usedQueue.size() >= 120 && !this.freeQueue.isEmpty()) {
                ((PageEvent) this.freeQueue.poll()).bitmap.recycle();
            }
        }
    }
}
