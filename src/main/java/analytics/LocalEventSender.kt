/*
 * Stores events in a local event store, reporting any failure through the logger instead of
 * letting it propagate.
 */
package analytics

import android.content.Context
import eventstore.DefaultEventLogger
import app.clevertap2.EventLogger
import eventstore.LocalEventStore
import org.json.JSONObject

class LocalEventSender(val localDataStore: LocalEventStore,
                       val logger: EventLogger,
                       accountId: String
) : EventSender() {

    /**
     * Only the event JSON is stored; eventName is not used.
     */
    override fun saveEvent(eventName: String, event: JSONObject, context: Context) {
        try {
            localDataStore.store(context, event)
        } catch (t: Throwable) {
            (logger as DefaultEventLogger).logFailure()
        }
    }
}
