/*
 * Supplies a single shared do-nothing function wherever a () -> Unit is needed.
 */
package com.alsabex.selfcare.v2.login

internal object  NewInstanceUnitAction: ()-> Unit {
    override fun invoke() {}
}
