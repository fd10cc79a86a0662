/*
 * Same shape: one constructor taking a nullable DefaultConstructorMarker, and nothing else.
 */
package api.consent

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultCtorStubB(marker: DefaultConstructorMarker?)
