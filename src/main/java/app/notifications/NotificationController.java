/*
 * Shows app notifications as system notifications, queued tooltips and in-app dialogs, and keeps a
 * list of pending items saved as JSON in preferences. The constructor loads that list, and
 * showDialog, runAfter and clear change it, each followed by save. runAfter chooses what to do
 * from the paused and suppressed flags, which setLoading and setMuted set. It stores the shown
 * item in currentNotification, which the two NotificationActionRunnable listeners read when the
 * dialog's buttons act.
 */
package app.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.alsabex.api.model.account.NotificationType;
import com.alsabex.selfcare.ui.dialog.boost.BoostPurchaseDialog;
import com.alsabex.selfcare.v2.splash.LaunchActivity;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mx.wimmx.att.R;

import app.network.request.NotificationTypeResolver;

import app.eventing.EventTransportHub;

import app.lifecycle.AppStateChecker;

import app.store.RootStore;

import app.ui.boost.BoostSelectionState;

import messaging.TooltipRequest;
import messaging.DefaultMessageHandler;

import boost.BoostOptions;

import popup.BoostDialogConfig;

import playback.PlayerView;

import i18nconfig.NotificationItem;

import app.services.AppServices;
import app.services.NotificationServices;

import messaging.TooltipQueue;

import com.alsabex.selfcare.data.local.application.NotificationPreferences;

public final class NotificationController implements PlayerView {
    public final AppServices appServices;
    public final Context context;
    /**
     * runAfter sets this before showing anything, and nothing here resets it. After a dialog
     * closes it still holds the last item passed through.
     */
    public NotificationItem currentNotification;
    public final NotificationActionRunnable dismissListener = new NotificationActionRunnable(this, 1);
    public final NotificationServices notificationServices;
    /**
     * Set by setLoading. While true, runAfter queues items instead of showing them.
     */
    public boolean paused;
    public final ArrayList pendingNotifications;
    /**
     * Set by setMuted. While true and not paused, runAfter drops items without showing or queuing
     * them.
     */
    public boolean suppressed;
    public final NotificationActionRunnable tapListener = new NotificationActionRunnable(this, 0);

    public NotificationController(Context context2, AppServices appServices2, NotificationServices notificationServices2, AppStateChecker appStateChecker) {
        ArrayList arrayList;
        this.context = context2.getApplicationContext();
        this.appServices = appServices2;
        this.notificationServices = notificationServices2;
        ((RootStore) notificationServices2).mainStore.getClass();
        new Gson();
        // When fromJson gives null the list starts empty. Otherwise the array is copied into a new
        // ArrayList, because the list from Arrays.asList alone cannot grow or shrink.
        NotificationItem[] notificationItemArr = GsonInstrumentation.fromJson(new Gson(), new NotificationPreferences(this.context).getString("pending_notifications"), NotificationItem[].class);
        if (notificationItemArr != null) {
            arrayList = new ArrayList(Arrays.asList(notificationItemArr));
        } else {
            arrayList = new ArrayList();
        }
        this.pendingNotifications = arrayList;
    }

    public final void save() {
        // The whole list is written each time, so every change to pendingNotifications needs a
        // following save to survive a restart.
        String a = GsonInstrumentation.toJson(new Gson(), (Object) this.pendingNotifications);
        new NotificationPreferences(this.context).putString("pending_notifications", a);
    }

    @Override
    public final void notifyEvent(String title, String text, boolean special, Bundle bundle, int notificationId) {
        Context context2 = this.context;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context2);
        builder.setSmallIcon(R.drawable.ic_wim_white_png);
        builder.setContentTitle(title);
        builder.setColor(ContextCompat.getColor(context2, R.color.colorPrimary));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(text);
        builder.setStyle(bigTextStyle);
        builder.setContentText(text);
        Intent intent = new Intent(context2, LaunchActivity.class);
        intent.setAction("action_generic_text");
        // A bundle passed in by the caller is used unchanged. The title, text and special extras
        // are added only when none is given.
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("text", text);
            bundle.putBoolean("special", special);
        }
        intent.putExtras(bundle);
        // -1 means no id was given, so a random one is used.
        if (notificationId == -1) {
            // nextInt(8999) yields 0 to 8998, so the random id falls between 1000 and 9998.
            notificationId = new SecureRandom().nextInt(8999) + 1000;
        }
        // The id is also the PendingIntent request code, so notifications with different ids keep
        // separate intents. Reusing an id replaces the extras through FLAG_UPDATE_CURRENT.
        // FLAG_MUTABLE is added from Android 12, which requires a mutability flag.
        builder.setContentIntent(PendingIntent.getActivity(context2, notificationId, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT));
        builder.setAutoCancel(true);
        ((Vibrator) context2.getSystemService("vibrator")).vibrate(200);
        // Posting again with the same tag and id replaces the earlier notification instead of
        // adding another.
        Object systemService = context2.getSystemService("notification");
        ((NotificationManager) systemService).notify("CirclesCareNotification", notificationId, builder.build());
    }

    @Override
    public final void showDialog(NotificationItem notificationItem, boolean z) {
        // contains uses equals, so an item already pending is neither added twice nor saved again.
        if (!this.pendingNotifications.contains(notificationItem)) {
            this.pendingNotifications.add(notificationItem);
            save();
        }
        // When z is true the item is also enqueued as a tooltip request with id 100, which is the
        // id clear cancels.
        if (z) {
            ((EventTransportHub) this.appServices).notificationSender.enqueue(new TooltipRequest(100, notificationItem, new DefaultMessageHandler(this.context), null));
        }
    }

    @Override
    public final void dismiss() {
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");
        if (notificationManager != null) {
            // cancelAll removes every notification this app has posted, not only those from
            // notifyEvent. Any exception is printed and ignored.
            try {
                notificationManager.cancelAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void runAfter(NotificationItem notificationItem, Runnable runnable) {
        // Paused takes precedence over suppressed. A paused controller queues the item and
        // enqueues a tooltip even while muted.
        if (this.paused) {
            showDialog(notificationItem, true);
        } else if (!this.suppressed) {
            // The item leaves the pending list, and is saved, before it is shown, so the stored
            // list no longer holds it.
            if (this.pendingNotifications.contains(notificationItem)) {
                this.pendingNotifications.remove(notificationItem);
                save();
            }
            this.currentNotification = notificationItem;
            // data_warning items skip the dialog and open BoostPurchaseDialog instead. The content
            // reaches it through the static BoostSelectionState.instance, and the runnable becomes
            // its close action.
            if (NotificationTypeResolver.resolve(notificationItem.type) == NotificationType.data_warning) {
                BoostSelectionState boostSelectionState = new BoostSelectionState();
                boostSelectionState.title = notificationItem.title;
                boostSelectionState.message2 = notificationItem.message;
                boostSelectionState.label = notificationItem.details;
                boostSelectionState.closeAction = runnable;
                boostSelectionState.closable = true;
                boostSelectionState.labelColorRes = R.color.yellow;
                BoostSelectionState.instance = boostSelectionState;
                Intent intent = new Intent(this.context, BoostPurchaseDialog.class);
                // NEW_TASK is needed because the context is the application context, not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
                return;
            }
            Context context2 = this.context;
            NotificationType resolve = NotificationTypeResolver.resolve(notificationItem.type);
            int buttonBackground;
            int buttonTextColor;
            int accentColor;
            // Roaming warnings get the yellow styling.
            if (resolve == NotificationType.roam_warning || resolve == NotificationType.cap_roaming_data) {
                buttonBackground = R.drawable.selector_button_yellow;
                buttonTextColor = R.color.yellow;
                accentColor = R.color.yellow;
            } else {
                buttonBackground = 0;
                buttonTextColor = 0;
                accentColor = 0;
            }
            // openDirectly items skip the dialog and call onItemAdded directly, as the action-1
            // listener does, but without its analytics event.
            if (notificationItem.openDirectly) {
                ((RootStore) this.notificationServices).addonStore.addonActions.onItemAdded(this.currentNotification);
            } else {
                BoostDialogConfig boostDialogConfig = new BoostDialogConfig();
                boostDialogConfig.title = notificationItem.title;
                boostDialogConfig.description = notificationItem.message;
                boostDialogConfig.subText = notificationItem.details;
                boostDialogConfig.preText = "";
                boostDialogConfig.options = new BoostOptions();
                boostDialogConfig.showSecondary = false;
                boostDialogConfig.backgroundRes = buttonBackground;
                boostDialogConfig.buttonColorRes = buttonTextColor;
                boostDialogConfig.actionText = context2.getString(R.string.notification_view).toUpperCase();
                boostDialogConfig.showButton = true;
                // The primary action is the action-1 listener and the secondary action is the
                // action-0 listener. Both read the currentNotification set above.
                boostDialogConfig.primaryAction = this.dismissListener;
                boostDialogConfig.closeAction = runnable;
                boostDialogConfig.secondaryAction = this.tapListener;
                boostDialogConfig.closable = true;
                boostDialogConfig.extra = notificationItem.extra;
                // The third styling value, yellow for the roaming types and 0 otherwise, goes to
                // imageResId.
                boostDialogConfig.imageResId = accentColor;
                boostDialogConfig.show(context2);
            }
        }
    }

    @Override
    public final void setMuted(boolean z) {
        this.suppressed = z;
    }

    @Override
    public final void setLoading(boolean z) {
        this.paused = z;
    }

    @Override
    public final List getItems() {
        // Returns the live list, so a caller that changes it bypasses save.
        return this.pendingNotifications;
    }

    @Override
    public final void clear() {
        // Empties and saves the list, then stops the tooltip sender and cancels request 100, which
        // showDialog enqueues.
        this.pendingNotifications.clear();
        save();
        TooltipQueue notificationSender = ((EventTransportHub) this.appServices).notificationSender;
        notificationSender.stop();
        notificationSender.cancel(100);
    }
}
