/*
 * Maps int keys to values in two parallel arrays kept sorted by key, with size counting the used
 * slots. Lookups binary-search keys. put appends when the key exceeds the last one and otherwise
 * calls insert. Slots holding AutoRenewalActionData.deleted read as empty. When garbage is set,
 * indexed reads and full-array writes first call AutoRenewalActionData.compact.
 */
package sparse

import helpers.ArrayHelpers

class SparseArray2 :Cloneable{
    /**
     * Sorted ascending over the first size entries; later slots are spare capacity.
     */
    @JvmField
    var keys: IntArray
    /**
     * Parallel to keys; may hold AutoRenewalActionData.deleted, which get reports as null.
     */
    @JvmField
    var values: Array<Any?>
    @JvmField
    var size = 0
    @JvmField
    public var garbage = false

    constructor(initialCapacity: Int = 10){
        // Zero capacity uses the ArrayHelpers empty arrays instead of allocating.
        if (initialCapacity == 0) {
            keys = ArrayHelpers.EMPTY_INTS
            values = ArrayHelpers.EMPTY_OBJECTS
        } else {
            // Rounds the byte size up to the next (2^n - 12) bucket.
            var byteSize = initialCapacity * 4
            // E.g. 10 entries is 40 bytes; buckets run 4, 20, 52, so 52 is chosen and capacity
            // becomes 13.
            for (shift in 4 until 32) {
                val bucket = (1 shl shift) - 12
                if (byteSize <= bucket) {
                    byteSize = bucket
                    break
                }
            }
            val capacity = byteSize / 4
            keys = IntArray(capacity)
            values = arrayOfNulls<Any?>(capacity)
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): SparseArray2 {
        val clone = super.clone() as SparseArray2
        // Both arrays are copied, so the clone and this instance do not share storage.
        clone.keys = keys.clone()
        clone.values = values.clone()
        return clone
    }

    public fun get(key: Int): Any? {
        val index = ArrayHelpers.binarySearch(size, key, keys)
        if (index >= 0) {
            val value = values[index]
            // Missing keys, stored nulls and deleted slots all return null.
            if (value !== AutoRenewalActionData.deleted) {
                return value
            }
        }
        return null
    }

    fun put(key: Int, value: Any?) {
        // Keys above the last one go to the end without a search; others go through insert, which
        // keeps order.
        if (size != 0 && key <= keys[size - 1]) {
            insert(key, value)
        } else {
            if (garbage && size >= keys.size) {
                AutoRenewalActionData.compact(this)
            }

            val pos = size
            if (pos >= keys.size) {
                // Grows to the next bucket that fits one more entry; e.g. at size 13, 56 bytes
                // rounds to 116, giving capacity 29.
                var byteSize = (pos + 1) * 4
                for (shift in 4 until 32) {
                    val bucket = (1 shl shift) - 12
                    if (byteSize <= bucket) {
                        byteSize = bucket
                        break
                    }
                }
                val n = byteSize / 4
                keys = keys.copyOf(n)
                values = values.copyOf(n)
            }

            keys[pos] = key
            values[pos] = value
            size = pos + 1
        }
    }

    fun size(): Int {
        if (garbage) {
            AutoRenewalActionData.compact(this)
        }
        return size
    }

    fun insert(key: Int, value: Any?) {
        val currentKeys = keys
        // A negative result is the complement of the insertion point; e.g. keys [2,5,9] and key 7
        // give -3, so _pos is 2.
        val n = ArrayHelpers.binarySearch(size, key, currentKeys)
        if (n >= 0) {
            values[n] = value
        } else {
            val _pos = n.inv()
            // A deleted slot at the insertion point is reused in place, since the key fits there
            // without breaking order.
            if (_pos < size && values[_pos] === AutoRenewalActionData.deleted) {
                keys[_pos] = key
                values[_pos] = value
            } else if (!garbage || size < keys.size) {
                if (size >= keys.size) {
                    var byteSize = (size + 1) * 4
                    for (shift in 4 until 32) {
                        val bucket = (1 shl shift) - 12
                        if (byteSize <= bucket) {
                            byteSize = bucket
                            break
                        }
                    }
                    val n2 = byteSize / 4
                    keys = keys.copyOf(n2)
                    values = values.copyOf(n2)
                }

                // nb counts entries at or after _pos; when it is zero, the key is appended with
                // nothing to move.
                val nb = size - _pos
                if (nb != 0) {
                    val shiftedKeys = keys
                    val nextPos = _pos + 1
                    kotlin.collections.q_2.d(nextPos, _pos, size, shiftedKeys, shiftedKeys)
                    kotlin.collections.q_2.f(values, nextPos, values, _pos, size)
                }

                keys[_pos] = key
                values[_pos] = value
                ++size
            } else {
                // The position is searched again because the earlier one was found before compact
                // ran.
                AutoRenewalActionData.compact(this)
                val p = ArrayHelpers.binarySearch(size, key, keys).inv()
                if (size >= keys.size) {
                    var byteSize = (size + 1) * 4
                    for (shift in 4 until 32) {
                        val bucket = (1 shl shift) - 12
                        if (byteSize <= bucket) {
                            byteSize = bucket
                            break
                        }
                    }
                    val n3 = byteSize / 4
                    keys = keys.copyOf(n3)
                    values = values.copyOf(n3)
                }

                val ns = size - p
                if (ns != 0) {
                    val shiftedKeys = keys
                    val nextPos = p + 1
                    kotlin.collections.q_2.d(nextPos, p, size, shiftedKeys, shiftedKeys)
                    kotlin.collections.q_2.f(values, nextPos, values, p, size)
                }

                keys[p] = key
                values[p] = value
                ++size
            }
        }
    }

    fun keyAt(index: Int): Int {
        if (garbage) {
            AutoRenewalActionData.compact(this)
        }
        return keys[index]
    }

    fun valueAt(index: Int): Any? {
        if (garbage) {
            AutoRenewalActionData.compact(this)
        }
        return values[index]
    }

    public override fun toString(): String {
        return if (size() > 0) {
            // size() runs first so compaction happens before the loop reads the size field; the
            // buffer starts at 28 chars per entry.
            val builder = StringBuilder(size * 28)
            builder.append('{')
            var i = 0

            while (i < size) {
                if (i > 0) {
                    builder.append(", ")
                }

                val key = keyAt(i)
                builder.append(key)
                builder.append('=')
                val value = valueAt(i)
                // A value that is this map prints as "(this Map)" instead of recursing into
                // toString.
                if (value !== this) {
                    builder.append(value)
                } else {
                    builder.append("(this Map)")
                }
                ++i
            }

            builder.append('}').toString()
        } else {
            "{}"
        }
    }
}
