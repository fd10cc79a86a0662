package app.network.request

import java.util.UUID

/**
 * The `uuid` a request carries (query parameter, form field or body field): a new positive random
 * number on every call, so the server can tell a repeated request from a new one.
 */
object DeviceUuid {
    @JvmStatic
    fun generateUuid(): Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE

    // The callers' other names for the same number.
    @JvmStatic
    fun getUuid(): Long = generateUuid()

    @JvmStatic
    fun uuid(): Long = generateUuid()

    @JvmStatic
    fun get(): Long = generateUuid()
}
