package com.alsabex.selfcare.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rewrites [date] from the [from] pattern into the [to] pattern, for example "1990-01-31" from
 * "yyyy-MM-dd" to "dd-MM-yyyy" gives "31-01-1990". Text that does not match [from] is returned as is.
 */
fun reformatDate(from: String, to: String, date: String?): String? {
    if (date == null) return null
    return try {
        val parsed = SimpleDateFormat(from, Locale.ENGLISH).parse(date) ?: return date
        SimpleDateFormat(to, Locale.ENGLISH).format(parsed)
    } catch (e: ParseException) {
        date
    }
}
