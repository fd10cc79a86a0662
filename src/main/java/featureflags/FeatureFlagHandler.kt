package featureflags

import androidx.preference.PreferenceDataStore
import com.alsabex.fbrc.annotations.FeatureFlag
import com.alsabex.fbrc.annotations.checkIfEnabledFor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Answers the getters of a flags interface (see FeatureFlags) from a data store: a flag that applies
 * to this country ("mx") reads its stored value, or its default while unset; any other flag is off.
 */
class FeatureFlagHandler(
    private val dataStore: PreferenceDataStore,
    private val name: String
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val flag = method.getAnnotation(FeatureFlag::class.java)
        return when {
            flag != null -> flag.countries.checkIfEnabledFor("mx") {
                dataStore.getBoolean(flag.key, flag.defaultVal)
            }
            method.name == "toString" -> name
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "equals" -> proxy === args?.firstOrNull()
            method.returnType == Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    }
}
