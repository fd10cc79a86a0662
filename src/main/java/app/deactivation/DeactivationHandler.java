package app.deactivation;

import android.content.Context;
import android.os.Handler;

import callbacks.DeactivationListener;
import com.alsabex.selfcare.data.local.application.SecurityDetailsPreferences;
import com.alsabex.selfcare.data.local.user.CredentialsPreferences;
import com.alsabex.selfcare.data.local.user.UserPreferences;
import com.alsabex.selfcare.data.local.user.UserPreferencesLocator;

import app.context.ContextRepository;
import app.services.AppServices;
import app.services.NotificationServices;
import app.store.InitDispatcher;
import app.store.RootStore;
import logging.Forest;
import logging.Logger2;
import preferences.AppPreferences;

/**
 * On deactivation, resets the init dispatcher, then clears stored user data.
 */
public final class DeactivationHandler implements DeactivationListener {

    public final InitDispatcher cacheManager;
    public final ContextRepository deactivationListener;

    public DeactivationHandler(Context context,
                               AppServices appServices,
                               NotificationServices notificationServices,
                               ContextRepository listener,
                               Handler handler) {
        Context applicationContext = context.getApplicationContext();
        new UserPreferences(applicationContext);
        new CredentialsPreferences(applicationContext);
        new AppPreferences(applicationContext);
        new SecurityDetailsPreferences(applicationContext);
        deactivationListener = listener;
        // notificationServices must be the RootStore, or this cast throws ClassCastException.
        // From it, only the main store's init dispatcher is kept.
        cacheManager = ((RootStore) notificationServices).mainStore.initDispatcher;
    }

    @Override
    public void onDeactivate() {
        // Logging comes first, so the entries are written even if onInit() or the clearing below
        // throws.
        Forest logger = Logger2.logger;
        logger.setTag("a");
        logger.log("onDeactivationSuccess");
        cacheManager.onInit();
        // Runs only after onInit() returns normally. If onInit() throws, stored user data stays in
        // place.
        UserPreferencesLocator.INSTANCE.getUserPreferences().clearUserData(false);
    }

}
