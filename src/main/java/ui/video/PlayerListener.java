/*
 * Implements Player.Listener with no overrides, so every callback keeps its default.
 */
package ui.video;

import com.google.android.exoplayer2.Player;

public final class PlayerListener implements Player.Listener {
}
