package coil

/**
 * Every list defaults to empty, so a no-argument call is valid.
 */
class b_2(
    val a: List<*> = emptyList<Any?>(),
    val b: List<*> = emptyList<Any?>(),
    val c: List<*> = emptyList<Any?>(),
    val d: List<*> = emptyList<Any?>(),
    val e: List<*> = emptyList<Any?>(),
)
