package playback;

/** A listener on the common store, run on the download handler (AppContextModule). */
public interface PlaybackDispatcher {
}
