package metadata

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.b0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.h0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.j0_2

import names.ClassIdentifier

import sources.ElementSource

// Sets the flag once b is called with the class id b0_2.b.
class BooleanFlagVisitor(val flag: Ref.BooleanRef) : j0_2 {
    override fun b(classId: ClassIdentifier, source: ElementSource): h0_2? {
        // Once set, the flag stays true; later non-matching ids never reset it.
        if (classId == b0_2.b) {
            flag.element = true
        }
        // Always returns null, whether or not the id matched.
        return null
    }

    override fun a() {}
}
