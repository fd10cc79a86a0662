package app.services

import playback.PlayerView

/**
 * The app's event senders (EventTransportHub): commonEventSender shows and clears the in-app
 * notifications.
 */
interface AppServices {
    val commonEventSender: PlayerView
}
