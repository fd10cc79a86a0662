/*
 * Finds the f_2 descriptor for a JavaClass that must be an l_2. A nested class is resolved by
 * first resolving its declaring class recursively and then looking up its name in that result. A
 * top-level class is looked up through the first fragment that packageFragmentProvider returns for
 * its fqName. Returns null when fqName is null, when no fragment exists, or when the lookup gives
 * no f_2.
 */
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.f_2
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.l_2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.e_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import structure.JavaClass

class JavaClassResolver(
    @JvmField val packageFragmentProvider: e_2,
    @JvmField val javaResolverCache: kotlin.reflect.jvm.internal.impl.load.java.components.f_2
) {

    fun resolveClass(javaClass: JavaClass): f_2? {
        // Any JavaClass that is not an l_2 throws ClassCastException here.
        val reflectClass = javaClass as l_2
        val fqName = reflectClass.e()
        // Reflection-backed classes never report a source origin, so this branch is not taken.
        if (fqName != null && LightClassOriginKind.SOURCE == null) {
            return null
        }

        // The recursion climbs one declaring class at a time until declaringClass is null.
        val outerClass = reflectClass.a.declaringClass?.let(::l_2)
        if (outerClass != null) {
            return resolveClass(outerClass)?.h0()?.c(
                reflectClass.h(),
                NoLookupLocation.FROM_JAVA_LOADER
            ) as? f_2
        }

        // Nested classes return above, so a null fqName only stops top-level classes.
        if (fqName == null) return null

        val packageClass = packageFragmentProvider.c(fqName.e()).firstOrNull() ?: return null
        val member = (packageClass as LazyJavaPackageFragment).v.d_3
        return member.w(reflectClass.h(), reflectClass)
    }
}
