/*
 * Holds the current breadcrumb and event targets for crash reporting, which start as placeholders
 * until analytics becomes available. The constructor gives an AnalyticsListener to the deferred
 * value, and that listener later replaces both volatile fields. The listener synchronizes on this
 * holder whenever it touches pendingListeners or swaps the fields.
 */
package app.crashreport;

import androidx.annotation.NonNull;

import analytics.AnalyticsEventSink;
import analytics.NoOpEventSink;

import breadcrumbs.BreadcrumbOrigin;
import breadcrumbs.DisabledBreadcrumbOrigin;

import components.OptionalValue;

import deferred.DeferredValue;

import java.util.ArrayList;

public final class AnalyticsConnectorHolder {

    public volatile BreadcrumbOrigin listener;
    public volatile AnalyticsEventSink deferredListener;

    // Handlers registered before analytics became available.
    public final ArrayList pendingListeners;

    /**
     * Uses a DisabledBreadcrumbOrigin and a NoOpEventSink, so breadcrumbs are queued and events
     * are dropped until registration.
     */
    public AnalyticsConnectorHolder( DeferredValue event ){
        this(event, new DisabledBreadcrumbOrigin(), new NoOpEventSink());
    }

    public AnalyticsConnectorHolder(DeferredValue event, @NonNull BreadcrumbOrigin listener,
                                    @NonNull AnalyticsEventSink deferredListener ){
        this.listener = listener;
        this.pendingListeners = new ArrayList();
        this.deferredListener = deferredListener;

        // register listeners
        ((OptionalValue)event).whenAvailable( new AnalyticsListener( this ) );
    }
}
