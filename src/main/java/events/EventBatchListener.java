/*
 * Callback that receives a batch of events as a JSON array plus a flag.
 */
package events;

import org.json.JSONArray;

public interface EventBatchListener {
    void onEvents(JSONArray jSONArray, boolean flag);
}
