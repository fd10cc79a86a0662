/*
 * Contract for a UI that a controller drives: mute and loading state, dismissal, dialogs and
 * deferred actions for a NotificationItem, and raising events.
 */
package playback;

import android.os.Bundle;

import java.util.List;

public interface PlayerView {
   void setMuted(boolean muted);

   void setLoading(boolean loading);

   void dismiss();

   void runAfter(i18nconfig.NotificationItem item, Runnable action);

   void showDialog(i18nconfig.NotificationItem item, boolean show);

   List getItems();

   void notifyEvent(String title, String text, boolean special, Bundle extras, int notificationId);

   void clear();
}
