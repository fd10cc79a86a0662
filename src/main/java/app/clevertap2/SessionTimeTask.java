/*
 * Runs one of two jobs, chosen by mode, against an ApiClientHolder's session state. Mode 0 writes
 * the current time in seconds with StorageUtils.writeSessionTime, together with the value read
 * from config under "sexe". It only does this when the state's sessionSeconds is positive, and it
 * logs either the success or the failure. Any other mode calls ApiClientHolder.runPending, but
 * only while the state is active and not paused.
 */
package app.clevertap2;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

import java.util.concurrent.Callable;

public final class SessionTimeTask implements Callable {
    public final int mode; // 0: session time, otherwise: pending messages
    public final ApiClientHolder owner;

    public SessionTimeTask(ApiClientHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final void runTask() {
        switch (this.mode) {
            case 0: { // Session time update task
                // Epoch seconds narrowed to int; a count above Integer.MAX_VALUE would wrap to a
                // negative value.
                int sessionSeconds = (int) (System.currentTimeMillis() / 1000);
                BaseFragment2 fragment = this.owner.sessionState;
                CleverTapInstanceConfig config = this.owner.config;

                // Nothing is written while the state's own sessionSeconds is zero or negative.
                if (fragment.sessionSeconds > 0) {
                    try {
                        StorageUtils.writeSessionTime(
                                this.owner.context,
                                sessionSeconds,
                                StorageUtils.readValue(config, "sexe")
                        );
                        CleverTapLogger logger = config.b();
                        String message = "Updated session time: " + sessionSeconds;
                        logger.getClass();
                        CleverTapLogger.log(message);
                    } catch (Throwable t) {
                        CleverTapLogger logger = config.b();
                        String message = "Failed to update session time time: " + t.getMessage();
                        logger.getClass();
                        CleverTapLogger.log(message);
                    }
                }
                break;
            }
            default: { // Pending messages task
                BaseFragment2 fragment = this.owner.sessionState;
                // Both conditions are required; a paused or inactive state skips the pending run.
                if (!fragment.paused && fragment.active) {
                    ApiClientHolder.runPending(this.owner);
                }
                break;
            }
        }
    }

    @Override
    public Object call() {
        switch (this.mode) {
            case 0:
                runTask();
                return null;
            default:
                runTask();
                return null;
        }
    }
}
