/*
 * Turns incoming push-message intents into a system notification and an entry in an in-app
 * notification list. onHandleWork drops the message in these cases: it is a chat push (handed to
 * the chat notifier instead), it has no extras, it targets a different service instance, or the
 * user is not registered. Otherwise it resolves the title, text and image from fallback keys,
 * builds the Notification with createNotification and passes it to dispatchNotification.
 * dispatchNotification posts the notification only for resolvable types, signals the foreground or
 * unread state, logs analytics and appends a NotificationItem. cachedService is fetched in
 * onHandleWork and must be set before dispatchNotification runs, because the item is added to it.
 */
package com.alsabex.selfcare.data.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import playback.PlayerView;
import app.eventing.EventTransportHub;
import app.feedback.util.AnalyticsTracker;
import app.lifecycle.ForegroundStateChecker;
import logging.Forest;
import logging.Logger2;
import app.network.request.NotificationTypeResolver;
import i18nconfig.NotificationItem;
import io.reactivex.disposables.CompositeDisposable;
import app.support.mapping.ArticleConsumer;
import app.support.mapping.AuServiceViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.alsabex.api.model.account.NotificationType;
import com.alsabex.selfcare.AppControllers;
import com.alsabex.selfcare.R;
import com.alsabex.selfcare.data.local.user.CredentialsPreferences;
import com.alsabex.selfcare.data.model.ForegroundNotification;
import com.alsabex.selfcare.v2.main.MainActivity;
import com.alsabex.selfcare.v2.splash.LaunchActivity;
import com.alsabex.selfcare.zendesk.ZendeskNotifier;
import com.alsabex.selfcare.zendesk.model.ZDPushData;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public class GcmIntentService extends AuServiceViewHolder {

    /**
     * Threshold compared against the disposable count in onDestroy.
     */
    public static final int zero = 0;

    /**
     * Set lazily by the first push that passes the registration check; dispatchNotification adds
     * every handled item to its list.
     */
    public PlayerView cachedService;

    /**
     * Disposed in onDestroy, and only when it holds at least one disposable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onHandleWork(Intent intent) {
        // Any exception thrown below is caught at the end and logged, so a malformed push is
        // dropped instead of failing the work.
        try {
            Forest logger = Logger2.forest;
            logger.tag("GcmIntentService");
            logger.d("Notification:onHandleWork()");
            Bundle extras = intent.getExtras();
            logger.tag("GcmIntentService");
            logger.d("Notification:onHandleWork() Bundle extras %s", extras);
            // A chat push parcel short-circuits all later steps, including the registration check.
            ZDPushData zdPush = intent.getParcelableExtra("x-zendesk");
            if (zdPush != null) {
                ZendeskNotifier.showChatNotification(this, zdPush);
                return;
            }
            if (extras == null || extras.isEmpty()) {
                return;
            }
            // Always true here, since a null or empty bundle has already returned.
            if (!extras.isEmpty()) {
                extras.keySet().forEach(new ArticleConsumer(extras, 0));
                // The empty default lets a push without serviceInstance through. For example,
                // instance "A" with "B" selected returns, while a missing instance continues.
                String instance = extras.getString("serviceInstance", "");
                String selectedSCN = multiLinePreferences.getValue().getSelectedTelcoName();

                // Skip pushes addressed to a different service instance than the selected one
                if (!instance.isEmpty() && !selectedSCN.isEmpty() && !instance.equals(selectedSCN)) {
                    return;
                }
            }
            if (!credentialsPreferences.getValue().getBoolean("registered")) {
                logger.tag("GcmIntentService");
                logger.d("onHandleIntent: User is not registered.. Ignoring push notification");
                return;
            }
            if (this.cachedService == null) {
                // Fetched once through the app's controller casts; a mismatched type throws and is
                // caught by the outer handler.
                this.cachedService = ((EventTransportHub) ((AppControllers) appDependencies.getValue()).getInternalController()).getCommonEventSender();
            }
            logger.tag("GcmIntentService");
            logger.d("onHandleIntent: extras.isEmpty()= %s", extras.isEmpty());
            if (!extras.isEmpty()) {
                String title = extras.getString("title");
                String text = extras.getString("text");
                // Falls back to the short keys "nt" and "nm"; a push carrying only nt="Bill due"
                // gets the title "Bill due".
                if (title == null) {
                    title = extras.getString("nt");
                }
                if (text == null) {
                    text = extras.getString("nm");
                }
                String mediaUrl = extras.getString("media-url");
                // The resolved URL is written back into extras, so the notification's extras, the
                // tap intent and dispatchNotification all see the same image.
                if (TextUtils.isEmpty(mediaUrl)) {
                    mediaUrl = getImageUrl(extras);
                    extras.putString("media-url", mediaUrl);
                }
                // Built before the mime type is read, so an image download happens even when
                // dispatch is skipped.
                Notification notification = createNotification(title, text, extras, mediaUrl);
                // getString with a default returns "text" when the key is absent, so only an
                // explicitly empty mime_type skips dispatch.
                String mimeType = extras.getString("mime_type", "text");
                logger.tag("GcmIntentService");
                logger.d("onHandleIntent: mimeType=%s", mimeType);
                if (mimeType != null && !TextUtils.isEmpty(mimeType)) {
                    dispatchNotification(extras, mimeType, notification);
                }
            }
        } catch (Exception e) {
            Forest errorLogger = Logger2.forest;
            errorLogger.tag("GcmIntentService");
            errorLogger.e("onHandleIntent: Exception e.toString()=%s", e.toString());
        }
    }

    public final Notification createNotification(String title, String text, Bundle bundle, String imageUrl) {
        Forest logger = Logger2.forest;
        logger.tag("GcmIntentService");
        logger.d("Notification:onHandleWork() createNotification() ");

        int updatedNotificationIntentFlag;

        CredentialsPreferences preferences = credentialsPreferences.getValue();
        Intent openActivityIntent;
        // Registered users flagged as telco users open the main screen on tap; all others go
        // through the launch screen.
        if (preferences.getBoolean("telco_user")) {
            openActivityIntent = new Intent(this, MainActivity.class);
        } else {
            openActivityIntent = new Intent(this, LaunchActivity.class);
        }
        openActivityIntent.setAction("action_generic_text");

        // The whole push payload rides along, so the opened activity can read the same keys as
        // this service.
        openActivityIntent.putExtras(bundle);
        // From Android 12, a PendingIntent must declare its mutability or creation fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            updatedNotificationIntentFlag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            updatedNotificationIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // A random request code gives each notification its own PendingIntent, so tapping an
        // older notification opens with its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new SecureRandom().nextInt(), openActivityIntent
                , updatedNotificationIntentFlag);
        // The channel id matches the channel created in dispatchNotification before the
        // notification is posted.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "GcmIntentService");
        builder.setSmallIcon(R.drawable.ic_wim_white_png);
        builder.setContentTitle(title);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setContentText(text);
        builder.setExtras(bundle);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);
        if (!TextUtils.isEmpty(imageUrl)) {
            FutureTarget<Bitmap> futureTarget = null;
            Bitmap bitmap = null;
            try {
                // submit().get() blocks this worker thread until the image is decoded.
                futureTarget = Glide.with(this).asBitmap().load(imageUrl).submit();
                bitmap = futureTarget.get();
            } catch (OutOfMemoryError | Exception e) {
                Logger2.forest.e("GcmIntentService:createNotification Error loading thumbnail %s", e, imageUrl);
            } finally {
                // Clearing the target releases the bitmap request held by Glide, whether or not
                // loading succeeded.
                if (futureTarget != null) {
                    Glide.with(this).clear(futureTarget);
                }
            }
            if (bitmap != null) {
                NotificationCompat.BigPictureStyle rewardListEmpty = new NotificationCompat.BigPictureStyle();
                rewardListEmpty.setBigContentTitle(title);
                rewardListEmpty.setSummaryText(text);
                rewardListEmpty.bigPicture(bitmap);
                builder.setStyle(rewardListEmpty);
                builder.setLargeIcon(bitmap);
            }
        } else {
            // Without an image URL, the big-text style lets long messages expand in the shade.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(text);
            builder.setStyle(bigTextStyle);
        }
        return builder.build();
    }

    public final void dispatchNotification(
            Bundle bundle,
            String str,
            Notification n) {
        // Only the bundle is passed in, so the title and body are re-resolved with the same
        // "nt"/"nm" fallbacks used in onHandleWork.
        String title = bundle.getString("title");
        if (title == null && bundle.containsKey("nt")) {
            title = bundle.getString("nt");
        }
        String body = bundle.getString("text");
        if (body == null && bundle.containsKey("nm")) {
            body = bundle.getString("nm");
        }
        String type = str;

        String subTitle = bundle.getString("subtitle");
        // Expected to be JSON such as {"data":{"value":1.5,"unit":"GB"}}, which gives usage 1.5
        // and unit "GB". A missing "data" object throws inside the try, leaving 0.0 and "".
        String serialisedData = bundle.getString("content");
        String imagePreview = bundle.getString("image_preview");
        String image = bundle.getString("media-url");
        if (TextUtils.isEmpty(image)) {
            image = getImageUrl(bundle);
            bundle.putString("media-url", image);
        }
        String link = bundle.getString("link");
        // "wzrk_dl" is the fallback key for the deep link when "link" is absent.
        if (link == null && bundle.containsKey("wzrk_dl")) {
            link = bundle.getString("wzrk_dl");
        }

        double usage = 0.0d;
        String unit = "";
        if (!TextUtils.isEmpty(serialisedData)) {
            try {
                JSONObject dataObject = new JSONObject(serialisedData).optJSONObject("data");
                usage = dataObject.optDouble("value");
                unit = dataObject.optString("unit");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The foreground state chooses between an in-app broadcast and the unread flag, and also
        // picks the analytics label.
        boolean isAppInForground = ((ForegroundStateChecker) ((AppControllers) appDependencies.getValue()).getApplicationStateController()).isAppInForeground();
        final NotificationItem notificationItem = new NotificationItem(title, subTitle, body, type, usage, unit, imagePreview, image, link);
        // getBoolean returns false when the key is absent.
        boolean isFromCleverTap = bundle.getBoolean("from_clevertap");
        if (isFromCleverTap) {
            notificationItem.isCleverTap = true;
        }

        // A null result means the type string is not recognized. Then nothing is posted, broadcast
        // or flagged, but analytics and the list append below still run.
        final NotificationType notificationType = NotificationTypeResolver.resolve(type);

        if (notificationType != null) {

            if (isAppInForground) {
                // Personal-info updates never raise the in-app banner, even in the foreground.
                if (NotificationTypeResolver.resolve(notificationItem.type) != NotificationType.personal_info_updated) {
                    Intent foregroundNotificationIntent = new Intent("mx.wimmx.attNotifAction");
                    foregroundNotificationIntent.putExtra("ForegroundNotification", new ForegroundNotification(notificationItem.title, notificationItem.message, isFromCleverTap));
                    // Queue the intent for every matching local receiver and wake the delivery handler
                    LocalBroadcastManager.getInstance(this).sendBroadcast(foregroundNotificationIntent);
                }
            } else {
                // Marks a pending unread notification for the next time the app is opened.
                userGuidePreferences.getValue().putBoolean("is_new_unread_notification", true);
            }

            String channelId = getString(R.string.app_name);
            Vibrator vibrator;
            // Passed to vibrate as a duration in milliseconds, giving a 200 ms buzz.
            int soundId = 200;

            vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(soundId);

            NotificationManager nm = (NotificationManager) getSystemService("notification");
            SecureRandom random = new SecureRandom();
            // nextInt(8999) yields 0 to 8998, so ids run from 1000 to 9998. Random ids keep
            // successive pushes from replacing each other unless the same id is drawn.
            int m = random.nextInt(8999) + 1000;

            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            //create channel
            NotificationChannel channel = new NotificationChannel("GcmIntentService",
                    channelId, importance);

            if (nm != null) {
                // Re-creating an existing channel id does not reset settings the user has changed.
                nm.createNotificationChannel(channel);
            }

            // The tag together with id m identifies the posted notification.
            String tag = "CirclesCareNotification";
            if (nm != null) {
                nm.notify(tag, m, n);
            }
        }
        if (isAppInForground) {
            AnalyticsTracker.trackEvent("pushNotificationReceived", "Notification", "Notification Dialog", title, 0);
        } else {
            AnalyticsTracker.trackEvent("pushNotificationReceived", "Notification", "Device Notification", title, 0);
        }
        // Appended for every dispatched push, whether or not its type resolved.
        this.cachedService.getItems().add(notificationItem);
    }

    /**
     * Precedence is image_preview, then image, then ico, skipping empty values; returns null if
     * none is set. For example, image_preview "" with image "u" gives "u".
     */
    public static String getImageUrl(Bundle bundle) {
        String imageUrl = null;
        if (bundle.containsKey("image_preview")) {
            imageUrl = bundle.getString("image_preview");
        }
        if (TextUtils.isEmpty(imageUrl) && bundle.containsKey("image")) {
            imageUrl = bundle.getString("image");
        }
        if (TextUtils.isEmpty(imageUrl) && bundle.containsKey("ico")) {
            imageUrl = bundle.getString("ico");
        }
        return imageUrl;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skips disposal when nothing was added or the container is already disposed.
        if (disposables != null && disposables.size() > zero && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
