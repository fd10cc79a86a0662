package playback;

/** The notification database's side of the hub, run on the sync handler (NotificationDaoModule). */
public interface NotificationPlayback {
}
