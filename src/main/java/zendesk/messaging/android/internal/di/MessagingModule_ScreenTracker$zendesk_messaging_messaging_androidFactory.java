/*
 * Supplies a VisibleScreenTracker from MessagingModule, running it through p1_2.p before
 * returning.
 */
package zendesk.messaging.android.internal.di;

import app.feedback.util.p1_2;

import om.b_2;

import zendesk.messaging.android.internal.VisibleScreenTracker;

public final class MessagingModule_ScreenTracker$zendesk_messaging_messaging_androidFactory implements b_2 {
    private final MessagingModule module;

    public MessagingModule_ScreenTracker$zendesk_messaging_messaging_androidFactory(MessagingModule messagingModule) {
        this.module = messagingModule;
    }

    public static MessagingModule_ScreenTracker$zendesk_messaging_messaging_androidFactory create(MessagingModule messagingModule) {
        return new MessagingModule_ScreenTracker$zendesk_messaging_messaging_androidFactory(messagingModule);
    }

    /**
     * Static form used both by get and by callers that hold only the module.
     */
    public static VisibleScreenTracker screenTracker$zendesk_messaging_messaging_android(MessagingModule messagingModule) {
        VisibleScreenTracker visibleScreenTracker = messagingModule.screenTracker$zendesk_messaging_messaging_android();
        p1_2.p(visibleScreenTracker);
        return visibleScreenTracker;
    }

    @Override
    public VisibleScreenTracker get() {
        // Asks the module again on every call; this class keeps no tracker.
        return screenTracker$zendesk_messaging_messaging_android(this.module);
    }
}
