package app.settings3

import appconfig.AppConfig
import chatdata.ChatDataProvider
import com.alsabex.selfcare.data.local.application.NotificationPreferences
import featureflags.FeatureFlagDataStore
import featureflags.FeatureFlagHandler
import featureflags.FeatureFlags
import flagcategory.Category
import io.reactivex.internal.util.f_2
import java.lang.reflect.Proxy

class AppConfigFeatureFlags(
    private val appConfig: AppConfig,
    notificationPreferences: NotificationPreferences,
    private val featureFlags: FeatureFlags = createFeatureFlags()
) : ChatDataProvider {

    companion object {
        /**
         * Builds a JDK dynamic proxy so that every FeatureFlags method call is answered by
         * FeatureFlagHandler.
         */
        private fun createFeatureFlags(): FeatureFlags {
            val featureFlagsClass = FeatureFlags::class.java
            val annotation = featureFlagsClass.getAnnotation(Category::class.java)
            // Proxies work only for interfaces, and the @Category annotation feeds the data store;
            // otherwise this throws IllegalArgumentException.
            require(featureFlagsClass.isInterface && annotation != null) {
                "Class $featureFlagsClass is not an interface or lacks @Category annotation"
            }

            val proxy = Proxy.newProxyInstance(
                f_2.d_3.classLoader,
                arrayOf(featureFlagsClass),
                FeatureFlagHandler(
                    FeatureFlagDataStore(f_2.d_3, annotation),
                    featureFlagsClass.simpleName
                )
            )
            // The cast always succeeds because the proxy implements exactly FeatureFlags.
            return proxy as FeatureFlags
        }
    }
}
