/*
 * Static helpers over typed platform calls: package-query flag objects, back-callback registration
 * at overlay priority, and Bundle reads that check the stored type of tutorial slides and of an
 * FAQ action.
 */
package app.compat;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.alsabex.api.model.common.Action;
import com.alsabex.commonui.fragments.onboarding.data.TutorialSlide;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class CompatHelper {

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL);
    }

    /**
     * PRIORITY_OVERLAY places the callback ahead of default-priority callbacks registered on the
     * same dispatcher.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, onBackInvokedCallback);
    }

    /**
     * Unchecked cast; an object that is not an OnBackInvokedCallback throws ClassCastException.
     */
    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static ArrayList<TutorialSlide> getTutorialSlides(Bundle bundle) {
        return bundle.getParcelableArrayList("x-skip", TutorialSlide.class);
    }

    /**
     * Reads the value as Action.Faq under the common-faq key but returns it typed only as
     * Serializable, so callers must cast.
     */
    public static Serializable getFaq(Bundle bundle) {
        return bundle.getSerializable("common-faq", Action.Faq.class);
    }
}
