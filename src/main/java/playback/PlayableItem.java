/*
 * A read-only entry with an enabled flag, a title and a subtitle.
 */
package playback;

public interface PlayableItem {
   boolean isEnabled();

   String getTitle();

   String getSubtitle();
}
