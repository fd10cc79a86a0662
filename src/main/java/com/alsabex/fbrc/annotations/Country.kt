/*
 * Single-bit country flags combinable with or, with map from lowercase codes; ALL is zero.
 */
package com.alsabex.fbrc.annotations

/**
 * Contains static country code enum
 *
 */
object Country {
    internal val map by lazy { mapOf("mx" to MX, "sg" to SG, "id" to ID, "pk" to PK) }
    const val ALL = 0
    const val MX = 0b0001
    const val SG = 0b0010
    const val ID = 0b0100
    const val PK = 0b1000
}
