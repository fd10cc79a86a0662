/*
 * Builds class ids once, when the object is initialised, from names in c0_2.
 */
package metadata

import kotlin.reflect.jvm.internal.impl.load.java.c0_2

import names.ClassIdentifier

/**
 * Top-level class ids built from the [c0_2] names.
 */
object ClassIdRegistry {
    /**
     * Six top-level ids in insertion order; duplicate names would collapse.
     */
    val annotationClassIds =
        setOf(
            c0_2.a,
            c0_2.h,
            c0_2.i,
            c0_2.c,
            c0_2.d,
            c0_2.f
        ).mapTo(LinkedHashSet()) { ClassIdentifier.topLevel(it) }

    val topLevelClassId = ClassIdentifier.topLevel(c0_2.g)
}
