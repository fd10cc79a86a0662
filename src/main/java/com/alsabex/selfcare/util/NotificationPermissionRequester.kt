/*
 * Asks for POST_NOTIFICATIONS on Android 13 and later, gated by PermissionUseFlags. Those flags
 * are a dynamic proxy that init builds over a FeatureFlagDataStore. register must run on the
 * activity first so a launcher exists. show and requestNotificationPermission store the caller's
 * callbacks and then launch the request, and the launcher's result runs one of them. A refusal
 * also writes a denied flag to the data store. show first checks whether the permission is already
 * granted and whether a rationale is due; requestNotificationPermission checks only the SDK level
 * and shouldAsk.
 */
package com.alsabex.selfcare.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alsabex.selfcare.v2.main.MainActivity
import com.alsabex.selfcare.v2.secretprefs.categories.PermissionUseFlags
import org.koin.java.KoinJavaComponent
import java.lang.reflect.Proxy
import categories.Category
import featureflags.FeatureFlagDataStore
import featureflags.FeatureFlagHandler

class NotificationPermissionRequester : DialogPresenter {
    /**
     * No class implements this interface; each call goes to FeatureFlagHandler over dataStore.
     */
    val useFlags: PermissionUseFlags
    /**
     * Null until register runs; while it is null, both request paths call onFailure instead of
     * asking.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * These hold the callbacks of the latest launch only. A new request overwrites them, so an
     * earlier caller whose result is still pending never hears back.
     */
    var onSuccess: (() -> Unit)? = null
    var onFailure: (() -> Unit)? = null
    private val dataStore: FeatureFlagDataStore

    init {
        // Creates the PermissionUseFlags implementation as a dynamic proxy
        val annotation = PermissionUseFlags::class.java.getAnnotation(Category::class.java)
        // Throws IllegalArgumentException at construction if PermissionUseFlags is not an
        // interface or has no @Category, because Proxy can only implement interfaces and the data
        // store is built from that annotation.
        require(PermissionUseFlags::class.java.isInterface && annotation != null) {
            "Class ${PermissionUseFlags::class.java} is not an interface or lacks @Category annotation"
        }
        // The Context comes from Koin, so one must be registered there before this object is
        // created.
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        val classLoader = context.classLoader
        dataStore = FeatureFlagDataStore(context, annotation!!)
        useFlags = Proxy.newProxyInstance(
            classLoader,
            arrayOf<Class<*>>(PermissionUseFlags::class.java),
            FeatureFlagHandler(dataStore, PermissionUseFlags::class.java.simpleName)
        ) as PermissionUseFlags
    }

    /** Registers the permission request on [activity]; its answer runs the pending onSuccess or onFailure. */
    fun register(activity: ComponentActivity) {
        // registerForActivityResult must be called before the activity reaches STARTED, usually in
        // onCreate, or it throws.
        permissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // A refusal is the user's answer: the next check explains (isDenied) instead of asking again.
            if (!granted) dataStore.putBoolean("notification_permission_denied", true)
            if (granted) onSuccess?.invoke() else onFailure?.invoke()
        }
    }

    fun requestNotificationPermission(
        mainActivity: MainActivity,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // Below Android 13 (TIRAMISU), POST_NOTIFICATIONS is not a runtime permission, so the
        // method returns without calling either callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (!useFlags.shouldAsk()) return

        // This path does not check whether the permission is already granted, or whether a
        // rationale is due, before launching.
        permissionLauncher?.let {
            this.onSuccess = onSuccess
            this.onFailure = onFailure
            it.launch(Manifest.permission.POST_NOTIFICATIONS)
        } ?: run {
            onFailure()
        }
    }

    override fun show(
        activity: ComponentActivity,
        onShowRationale: () -> Unit,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // Skip for Android < 13
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        // Ask permission if flag permits
        if (!useFlags.shouldAsk()) return

        // Check if permission is already granted
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // If the permission is already granted, the method returns quietly and neither callback
        // runs.
        if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) return

        // Determine if we should show rationale
        val shouldShowRationale =
            activity.shouldShowRequestPermissionRationale(permission) || useFlags.isDenied()

        // The rationale takes precedence over launching. If the system asks for an explanation, or
        // the flags report an earlier denial, the caller shows its own explanation and nothing is
        // launched.
        if (shouldShowRationale) {
            onShowRationale()
            return
        }

        // The property is copied into a local val so Kotlin can smart-cast it to non-null for
        // launch.
        val permissionLauncher = permissionLauncher
        if (permissionLauncher != null) {
            this.onSuccess = onSuccess
            this.onFailure = onFailure
            permissionLauncher.launch(permission)
        }else{
            // With no registered launcher, the request fails at once.
            onFailure()
        }
    }
}
