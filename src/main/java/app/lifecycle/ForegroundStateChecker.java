/*
 * Reports whether the current process is in the foreground by reading its own memory state from
 * ActivityManager, logging the answer under the AppStateController tag before returning it.
 */
package app.lifecycle;

import android.app.ActivityManager;

import logging.Forest;
import logging.Logger2;

public final class ForegroundStateChecker implements AppStateChecker {
    @Override // app.lifecycle.AppStateChecker
    public final synchronized boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        // 100 is ActivityManager's IMPORTANCE_FOREGROUND, so visible, service or cached importance
        // levels all count as not in the foreground.
        boolean isForeground = appProcessInfo.importance == 100;
        Forest forest = Logger2.logger;
        forest.setTag("AppStateController");
        forest.log("App in foreground: " + isForeground);
        return isForeground;
    }
}
