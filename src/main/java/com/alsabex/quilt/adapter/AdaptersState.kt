/*
 * Keeps the delegate adapters together with the rows and maps each row to the first adapter whose
 * matches accepts it. The result is cached per position, and every copy rebuilds the cache for its
 * own data.
 */
package com.alsabex.quilt.adapter

data class AdaptersState(
    val adapters: List<IDelegateAdapter<Any>>,
    val data: List<Any> = emptyList()
) {
    // Adapter index resolved per position, -1 until first looked up
    private val typeIndexCache = Array(data.size) { -1 }

    fun resolveAdapterIndex(position: Int): Int {
        val cachedIndex = typeIndexCache[position]
        if (cachedIndex != -1) return cachedIndex
        // Adapters are tried in list order, so an earlier adapter wins when several match. A
        // missing match makes check throw IllegalStateException.
        val adapterIndex = adapters.indexOfFirst { (it as BaseDelegateAdapter<Any>).matches(data[position]) }
        check(adapterIndex != -1) {
            "Provide adapter for type ${data[position]::class.java} at position: $position"
        }
        typeIndexCache[position] = adapterIndex

        return adapterIndex
    }
}
