/*
 * Provides chat data from app config, with feature flags by default coming from a dynamic proxy.
 * createFeatureFlags checks that FeatureFlags is an interface carrying @Category and takes the
 * Context from Koin. It then routes every interface call to a FeatureFlagHandler backed by a
 * FeatureFlagDataStore.
 */
package app.settings3

import android.content.Context
import config.AppConfig
import chatdata.ChatDataProvider
import com.alsabex.selfcare.data.local.application.NotificationPreferences
import featureflags.FeatureFlagDataStore
import featureflags.FeatureFlagHandler
import featureflags.FeatureFlags
import categories.Category
import org.koin.java.KoinJavaComponent
import java.lang.reflect.Proxy

class AppConfigFeatureFlags(
    private val appConfig: AppConfig,
    notificationPreferences: NotificationPreferences,
    private val featureFlags: FeatureFlags = createFeatureFlags()
) : ChatDataProvider {

    companion object {
        private fun createFeatureFlags(): FeatureFlags {
            val featureFlagsClass = FeatureFlags::class.java
            val annotation = featureFlagsClass.getAnnotation(Category::class.java)
            // Otherwise require throws IllegalArgumentException, since Proxy implements only
            // interfaces and the data store needs the annotation.
            require(featureFlagsClass.isInterface && annotation != null) {
                "Class $featureFlagsClass is not an interface or lacks @Category annotation"
            }

            // Koin must already have a Context registered when the default argument is evaluated.
            val context = KoinJavaComponent.get<Context>(Context::class.java)
            val proxy = Proxy.newProxyInstance(
                context.classLoader,
                arrayOf(featureFlagsClass),
                FeatureFlagHandler(
                    FeatureFlagDataStore(context, annotation),
                    featureFlagsClass.simpleName
                )
            )
            return proxy as FeatureFlags
        }
    }
}
