/*
 * Connects crash-reporting breadcrumbs and events to analytics once the analytics connection is
 * delivered. Before that, onEvent queues each breadcrumb in the holder and still passes it to the
 * placeholder origin, and logEvent goes to the holder's initial sink. registerListener subscribes
 * an EventRelay, replays the queued breadcrumbs into a new receiver, and swaps the holder's
 * targets. The replay and the swap run under the holder's lock, so a breadcrumb either joins the
 * queue before the replay or reaches the new receiver after the swap.
 */
package app.crashreport;

import android.os.Bundle;

import androidx.annotation.NonNull;

import analytics.AnalyticsEventSink;
import analytics.BlockingEventSink;
import analytics.BreadcrumbEventReceiver;
import analytics.ConnectorEventSink;

import breadcrumbs.BreadcrumbOrigin;
import breadcrumbs.DisabledBreadcrumbOrigin;

import connector.AnalyticsConnection;
import connector.ConnectionHandle;

import core.BreadcrumbListener;

import deferred.DeferredCallback;
import deferred.ValueProvider;

import app.messaging.AppLogger;

import relay.EventRelay;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class AnalyticsListener implements BreadcrumbOrigin, AnalyticsEventSink, DeferredCallback {
    public final AnalyticsConnectorHolder holder;

    public AnalyticsListener(AnalyticsConnectorHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onEvent(BreadcrumbListener event) {
        synchronized (holder) {
            // Kept so they can be handed to the real receiver once analytics is available
            if (holder.listener instanceof DisabledBreadcrumbOrigin) {
                holder.pendingListeners.add(event);
            }
            // Forwarded even while queued; before registration this goes to the disabled
            // placeholder.
            holder.listener.onEvent(event);
        }
    }

    @Override
    public final void registerListener(@NonNull ValueProvider analyticsDeferredProxy) {
        AppLogger logger = AppLogger.instance;
        AnalyticsConnection connection = (AnalyticsConnection) analyticsDeferredProxy.get();
        ConnectorEventSink originSink = new ConnectorEventSink(connection);
        EventRelay relay = new EventRelay(7, 0);
        // Prefer the "clx" origin, fall back to the older "crash" origin
        ConnectionHandle handle = connection.subscribe("clx", relay);
        // A null handle means the "clx" subscription did not succeed, so the "crash" origin is
        // tried next.
        if (handle == null) {
            handle = connection.subscribe("crash", relay);
            if (handle != null) {
                logger.warn("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            BreadcrumbEventReceiver breadcrumbReceiver = new BreadcrumbEventReceiver();
            // Events logged after registration pass through this wrapper around originSink, which
            // is configured with 500 milliseconds.
            BlockingEventSink blockingSink = new BlockingEventSink(originSink, 500, TimeUnit.MILLISECONDS);
            synchronized (holder) {
                // The queued breadcrumbs are replayed before the swap, in arrival order, so they
                // reach the receiver ahead of any new ones.
                for (BreadcrumbListener pending : (ArrayList<BreadcrumbListener>) holder.pendingListeners) {
                    breadcrumbReceiver.onEvent(pending);
                }
                relay.breadcrumbReceiver = breadcrumbReceiver;
                relay.originReceiver = blockingSink;
                // From here on, onEvent and logEvent reach the new receiver and sink.
                holder.listener = breadcrumbReceiver;
                holder.deferredListener = blockingSink;
            }
        } else {
            // Neither origin could be subscribed, so the holder keeps its placeholder targets.
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void logEvent(@NonNull Bundle crashEventData) {
        // Reads the volatile field without locking, so it uses whichever sink was installed most
        // recently.
        holder.deferredListener.logEvent( crashEventData );
    }
}
