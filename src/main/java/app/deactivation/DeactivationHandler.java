package app.deactivation;

import android.content.Context;
import android.os.Handler;

import callbacks.DeactivationListener;
import com.alsabex.selfcare.data.local.application.SecurityDetailsPreferences;
import com.alsabex.selfcare.data.local.user.CredentialsPreferences;
import com.alsabex.selfcare.data.local.user.UserPreferences;
import com.alsabex.selfcare.data.local.user.UserPreferencesLocator;

import app.store.InitDispatcher;
import dispatch.NotificationServicesImpl;
import logging.a_2;
import logging.c_2;
import preferences.PreferencesHelper;
import repository.ContextRepository;
import services.AppServices;
import services.NotificationServices;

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
        new PreferencesHelper(applicationContext);
        new SecurityDetailsPreferences(applicationContext);
        deactivationListener = listener;
        // notificationServices must be a NotificationServicesImpl, or this cast throws
        // ClassCastException. From it, only the root store's init dispatcher is kept.
        cacheManager = ((NotificationServicesImpl) notificationServices).rootStore.initDispatcher;
    }

    @Override
    public void onDeactivate() {
        // Logging comes first, so the entries are written even if init() or the clearing below
        // throws.
        a_2 logger = c_2.a;
        logger.k("a");
        logger.a("onDeactivationSuccess");
        cacheManager.init();
        // Runs only after init() returns normally. If init() throws, stored user data stays in
        // place.
        UserPreferencesLocator.getInstance().clearUserData(false);
    }

}
