/*
 * Resolves translations from the repository's in-memory content cache and styles text for display.
 * localize swaps each {{...}} token for its cached translation, or for the key when there is none.
 * format builds on localize and then fills positional placeholders. getLocalizedString looks up a
 * single key, again falling back to the key. makeBold and makeUnderline span every literal
 * occurrence of the given inputs. Translations appear only after the repository's
 * getAllLanguageContent has filled contentCache; until then every lookup returns its key.
 */
package com.alsabex.localization.utility

import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt
import com.alsabex.localization.repo.LocalizationRepositoryImpl
import org.koin.java.KoinJavaComponent

// Localizes the string and replaces each %n$s placeholder with the matching message when the counts agree
fun String?.format(vararg message: String?): String {
    // A null receiver gives an empty string rather than throwing.
    if (this == null) return ""
    var bi = 0
    var l = this.localize()
    val regex = """%\d+\${'$'}s""".toRegex()
    val res = regex.findAll(l)
    // Placeholders are filled in the order they are found, not by their digit, and only when the
    // counts match exactly; otherwise the localized text comes back unfilled. For example, "%1$s
    // and %2$s" with ("A", "B") gives "A and B". A null message becomes an empty string.
    if (res.count() == message.size) {
        res.forEach {
            // replace swaps every occurrence of this exact placeholder text, not just the current
            // match.
            l = l.replace(it.value, message[bi] ?: "", false)
            bi++
        }
    }
    return l
}

fun CharSequence.localize(): String {
    // An extension that returns value for provided key in current localization.
    val api = KoinJavaComponent.inject<LocalizationApi>(LocalizationApi::class.java)

        val regex = "(\\{{2}).*?(\\}{2})" // matches {{ }} and any characters between them
        val set = regex.toRegex()
        var index = 0
        var length: Int
        var matchGroup = set.find(this, 0)

        // Text with no {{ }} token is returned unchanged.
        if (matchGroup == null) {
            return this.toString()
        } else {
            val ptm = StringBuilder(this.length).let {
                length = this.length
                // block executes until there are no matches left
                do {

                    // the substring between the last match and the current match
                    // is appended to the StringBuilder
                    it.append(this, index, matchGroup!!.range.first)

                    // The key is the match without its first six characters and its closing two
                    // braces.
                    val keyFromKeyValue = lazyOf(matchGroup!!.value.substring(6,matchGroup!!.value.length-2))
                    // A missing key or an unloaded cache leaves the key itself in the output.
                    val localizedValue = (api.value.repository as LocalizationRepositoryImpl).contentCache?.get(keyFromKeyValue.value) ?: keyFromKeyValue.value
                    it.append(localizedValue)
                    // range.last is inclusive, so copying resumes one past the closing braces.
                    index = matchGroup!!.range.last + 1
                    matchGroup = matchGroup!!.next()
                } while (index < length && matchGroup != null)

                it.apply {
                    // Copies any text after the last token.
                    if (index < length) append(this@localize, index, length)
                }

            }

            return ptm.toString()
        }
    }

fun String?.makeBold(vararg inputs: String?): SpannableStringBuilder {
    if (this == null) {
        return SpannableStringBuilder("")
    }

    val spannableString = SpannableStringBuilder(this)
    // Null and empty inputs are dropped before they are joined into one alternation pattern.
    val validInputs = inputs.filterNot { it.isNullOrEmpty() }
    // Inputs are escaped, so regex metacharacters in them match literally.
    val pattern = "(${validInputs.joinToString("|") { Regex.escape(it.toString()) }})".toRegex()

    pattern.findAll(this).forEach { matchResult ->
        val start = matchResult.range.first
        // The match range is inclusive while setSpan takes an exclusive end, hence the +1.
        val end = matchResult.range.last + 1
        spannableString.setSpan(StyleSpan(BOLD), start, end, SPAN_INCLUSIVE_INCLUSIVE)
    }

    return spannableString
}

fun String?.makeUnderline(@ColorInt color: Int, vararg inputs: String?): SpannableStringBuilder {

    if (this == null) {
        return SpannableStringBuilder("")
    }

    val spannableString = SpannableStringBuilder(this)
    val validInputs = inputs.filterNot { it.isNullOrEmpty() }
    val pattern = "(${validInputs.joinToString("|") { Regex.escape(it.toString()) }})".toRegex()

    pattern.findAll(this)
        .forEach { matchResult ->
            val start = matchResult.range.first
            val end = matchResult.range.last + 1
            spannableString.setSpan(
                UnderlineSpan(),
                start,
                end,
                SPAN_INCLUSIVE_INCLUSIVE
            )
            // The colour span covers the same range as the underline, so each match gets both.
            spannableString.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                SPAN_INCLUSIVE_INCLUSIVE
            )
        }

    return spannableString
}

fun getLocalizedString(key: String): String {
    val ltsls = lazyOf(KoinJavaComponent.inject<LocalizationApi>(LocalizationApi::class.java).value)
    // contentCache stays null until getAllLanguageContent succeeds, so before then the key is
    // returned.
    return (ltsls.value?.repository as LocalizationRepositoryImpl).contentCache?.get(key) ?: key
}

/** The localized string of this key, as getLocalizedString(key). */
@JvmName("getLocalizedStringOfKey")
fun String.getLocalizedString(): String = com.alsabex.localization.utility.getLocalizedString(this)

/** The same look-up with the text's format placeholders filled by args. */
fun String.getLocalizedString(vararg args: Any?): String =
    com.alsabex.localization.utility.getLocalizedString(this).let { if (args.isEmpty()) it else String.format(it, *args) }
