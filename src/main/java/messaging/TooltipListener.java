/*
 * Shows a queued request; next is the runnable to post so that the queue moves on.
 */
package messaging;

public interface TooltipListener {
   void onShow(TooltipRequest request, QueueRunnable next);
}
