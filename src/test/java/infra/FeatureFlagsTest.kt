/*
 * Builds FeatureFlags as a dynamic proxy whose FeatureFlagHandler answers each property from a
 * FeatureFlagDataStore set up with the interface's @Category. Reads give the defaults until the
 * store holds a value, then the stored value, and the defaults again after reset.
 */
package infra

import android.content.Context
import categories.Category
import featureflags.FeatureFlagDataStore
import featureflags.FeatureFlagHandler
import featureflags.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureFlagsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The !! makes setup fail at once if FeatureFlags loses its Category annotation.
     */
    private val category = FeatureFlags::class.java.getAnnotation(Category::class.java)!!
    private val store = FeatureFlagDataStore(context, category)
    // Built as ConsentWebviewFragment and the view-model module build it.
    private val flags = Proxy.newProxyInstance(
        FeatureFlags::class.java.classLoader, arrayOf(FeatureFlags::class.java),
        FeatureFlagHandler(store, FeatureFlags::class.java.simpleName)
    ) as FeatureFlags

    @Test
    fun flagsReadTheirDefaultThenTheStoredValueUntilReset() {
        assertEquals(false to true, flags.consentEnabled to flags.consentSkipEnabled)
        // The keys are the property names in snake case: consentEnabled is stored as
        // consent_enabled.
        store.putBoolean("consent_enabled", true)
        store.putBoolean("consent_skip_enabled", false)
        assertEquals(true to false, flags.consentEnabled to flags.consentSkipEnabled)
        // Stored under the category's prefix, in the category's own file.
        val prefs = context.getSharedPreferences("basic_prefs", Context.MODE_PRIVATE)
        assertEquals(true, prefs.getBoolean("basic_prefs_consent_enabled", false))
        store.reset()
        assertEquals(false to true, flags.consentEnabled to flags.consentSkipEnabled)
    }
}
