/*
 * Iterates either the values of a SparseArray2 in index order (kind 0) or an iterator taken from a
 * wrapped sequence (kind 1), with next and hasNext both branching on kind. For kind 1, index
 * starts as a skip count. Both methods discard elements until it reaches zero, so the skip happens
 * on whichever is called first.
 */
package sparse

class SparseArrayIterator : Iterator<Any?>{
    @JvmField
    var index: Int
    @JvmField
    val source: Any
    @JvmField
    val kind: Int

    constructor(array: SparseArray2) {
        this.kind = 0
        this.source = array
        this.index = 0
    }

    // Iterates the wrapped sequence, skipping its first `b` elements.
    constructor(sequence: kotlin.sequences.b_2) {
        this.kind = 1
        this.source = sequence.a.iterator() as Any
        this.index = sequence.b
    }

    override fun next(): Any? {
        var result: Any?
        var iterator: Any
        when (kind) {
            0 -> result =
                (source as SparseArray2).valueAt(((index++)))

            else -> {
                iterator = source
                while (index > 0 && (iterator as Iterator<Any?>).hasNext()) {
                    --index
                    (iterator as Iterator<Any?>).next()
                }

                result = (iterator as Iterator<Any?>).next()
            }
        }
        return result
    }

    override fun hasNext(): Boolean {
        val hasMore: Boolean
        when (kind) {
            // Uses size() rather than the size field, which compacts first when garbage is set.
            0 -> hasMore = (index < (source as SparseArray2).size())

            else -> {
                val iterator = source
                while (index > 0 && (iterator as Iterator<Any?>).hasNext()) {
                    --index
                    (iterator as Iterator<Any?>).next()
                }

                hasMore = (iterator as Iterator<Any?>).hasNext()
            }
        }
        return hasMore
    }
}
