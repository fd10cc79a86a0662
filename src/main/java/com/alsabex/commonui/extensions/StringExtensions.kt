/*
 * Holds display helpers for strings: one appends an error-coloured asterisk to mark a field as
 * required, and the other turns a two-letter country code into its flag emoji.
 */
package com.alsabex.commonui.extensions

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.google.android.material.color.MaterialColors
import com.alsabex.commonui.android.R
import java.util.Locale

fun String.withRequiredMarker(context: Context) =
    SpannableStringBuilder().run {
        append(this@withRequiredMarker)
        // Reads the theme's colorError attribute and falls back to Color.RED when the theme lacks
        // it.
        val asteriskColor = MaterialColors.getColor(
            context,
            R.attr.colorError,
            Color.RED
        )
        // The length is taken before the asterisk is appended, so the span covers only the
        // asterisk: "Name" gives a span from 4 to 5.
        val spanStart = length
        append('*')
        setSpan(
            ForegroundColorSpan(asteriskColor),
            spanStart,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        SpannedString(this)
    }

/**
 * Returns a string with the country code flag emoji represented by this ISO 3166-1
 * alpha-2 country code string
 */
fun String.countryCodeToEmojiFlag() = this
    .uppercase(Locale.US)
    .map { char -> 127397 + char.code }
    .map(Character::toChars)
    .joinToString(separator = "") { it.concatToString() }
