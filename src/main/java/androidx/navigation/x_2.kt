package androidx.navigation

/**
 * Parses the MIME type once into [a] (type) and [b] (subtype).
 */
class x_2(mimeType: String) : Comparable<x_2> {
    @JvmField
    val a: String

    @JvmField
    val b: String

    init {
        val (type, subtype) = findTypeAndSubtype(mimeType)
        this.a = type
        this.b = subtype
    }

    /**
     * Scores how closely [other] matches: 2 for the same type, plus 1 for the same subtype.
     */
    fun a(other: x_2): Int = (a == other.a).toInt() * 2 + (b == other.b).toInt()

    /**
     * Returns the match score of 0 to 3, so a larger result means a closer match.
     */
    override fun compareTo(other: x_2): Int = a(other)

    private fun Boolean.toInt(): Int = if (this) 1 else 0

    @Suppress("NestedBlockDepth")
    private fun findTypeAndSubtype(mimeType: String): List<String> {
        val typeSubtype = mimeType.split("/".toRegex())
        if (typeSubtype.isNotEmpty()) {
            // Index of the last non-empty part, so "text/plain/" splits to ["text","plain",""] and
            // keeps the first two.
            val trailingEmptyCount = typeSubtype.indexOfLast { it.isNotEmpty() }
            if (trailingEmptyCount != -1) {
                return typeSubtype.take(trailingEmptyCount + 1)
            }
        }
        return emptyList()
    }
}
