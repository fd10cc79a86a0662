/*
 * Controls that take a TooltipRequest as the current item, start, stop and set a volume.
 */
package playback;

import messaging.TooltipRequest;

public interface PlaybackControl {
   void setItem(TooltipRequest item);

   void start();

   void stop();

   void setVolume(int volume);
}
