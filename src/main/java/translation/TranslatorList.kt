/*
 * Holds a read-only list of a1_2 translators and adds no behaviour.
 */
package translation

import kotlin.reflect.jvm.internal.impl.types.a1_2

class TranslatorList(val translators: List<a1_2>)
