/*
 * Adapts a notification close callback to a DialogOwner: closing any NotificationItem calls the
 * owner's handleClose, and the item itself is ignored.
 */
package dialog;

import callback.NotificationCallback;

import i18nconfig.NotificationItem;

public final class DialogCloseListener extends NotificationCallback {
    public final DialogOwner owner;

    public DialogCloseListener(DialogOwner dialogOwner) {
        super();
        this.owner = dialogOwner;
    }

    @Override
    public final void onClose(NotificationItem notificationItem) {
        this.owner.handleClose();
    }
}
