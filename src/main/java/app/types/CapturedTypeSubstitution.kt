/*
 * Substitution that replaces only keys that are b_2 instances; every other key maps to null.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.k1_2
import kotlin.reflect.jvm.internal.impl.types.n1_2
import kotlin.reflect.jvm.internal.impl.types.r1_2
import kotlin.reflect.jvm.internal.impl.types.t1_2

internal class CapturedTypeSubstitution : n1_2() {
    public override fun h(key: k1_2): r1_2? {
        val capturedTypeConstructor = key as? b_2
        return if (capturedTypeConstructor == null)
            null
        else if (capturedTypeConstructor.d().c())
            t1_2(
                Variance.OUT_VARIANCE,
                capturedTypeConstructor.d().type
            )
        else
            capturedTypeConstructor.d()
    }
}
