package com.alsabex.selfcare.data.local.user

import com.alsabex.modules.login.api.model.user.TelcoStatus
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonemetadata
import com.google.i18n.phonenumbers.Phonenumber
import io.reactivex.internal.util.f_2
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import session.SessionStore
import xk.b_2
import xk.c_2

/**
 * Formats the selected line's number for the session country. It never throws: any failure returns
 * the plain fallback built in the catch block.
 */
class PhoneNumberFormatter(
        credentialsPreferences: CredentialsPreferences,
        private val multiLinePreferences: MultiLinePreferences
) {

    /**
     * Resolved lazily and cast to SessionStore only when a number is formatted.
     */
    private val countryLazy = f_2.n0(SessionStore::class.java)

    fun getFormattedPhoneNumber(): String {
        val phoneNumber = multiLinePreferences.selectedTelcoId
        val isdCode = multiLinePreferences.selectedTelcoLine?.isdCode ?: ""
        val countryCode = (countryLazy.value as SessionStore).getCountryIsoCode()
        // Creates PhoneNumberUtil.v once under the class lock. The inner block takes the same
        // monitor, so it re-enters without blocking.
        val util = synchronized(PhoneNumberUtil::class.java) {
            if (PhoneNumberUtil.v == null) {
                val created = PhoneNumberUtil.a()
                synchronized(PhoneNumberUtil::class.java) {
                    PhoneNumberUtil.v = created
                }
            }
            PhoneNumberUtil.v
        }
        // Parses the number for the user's country and formats it as E.164;
        // falls back to the dial code followed by the stored number.
        try {
            val number = Phonenumber.PhoneNumber()
            // Longer input is rejected before any scanning and ends in the fallback.
            if (phoneNumber.length > 250) {
                throw NumberParseException(NumberParseException.ErrorType.TOO_LONG,
                        "The string supplied was too long to parse.")
            }
            val candidate = StringBuilder()
            // ";phone-context=" is 15 characters long. For "tel:863-1234;phone-context=+1-914-555"
            // the candidate becomes "+1-914-555863-1234".
            val contextIndex = phoneNumber.indexOf(";phone-context=")
            var extension = ""
            if (contextIndex >= 0) {
                val contextStart = contextIndex + 15
                // A context is prepended only when it begins with '+' and is at least two
                // characters long. It runs to the next ';' or to the end.
                if (contextStart < phoneNumber.length - 1 && phoneNumber[contextStart] == '+') {
                    val contextEnd = phoneNumber.indexOf(';', contextStart)
                    if (contextEnd > 0) {
                        candidate.append(phoneNumber.substring(contextStart, contextEnd))
                    } else {
                        candidate.append(phoneNumber.substring(contextStart))
                    }
                }
                var telIndex = phoneNumber.indexOf("tel:")
                // "tel:" is 4 characters. Without it, the number part starts at index 0.
                telIndex = if (telIndex >= 0) telIndex + 4 else 0
                candidate.append(phoneNumber.substring(telIndex, contextIndex))
            } else {
                // The candidate starts at the first p match and is cut at the first r and q
                // matches. With no p match it stays empty and fails the length check below.
                val startMatcher = PhoneNumberUtil.p.matcher(phoneNumber)
                var sequence: CharSequence
                if (startMatcher.find()) {
                    sequence = phoneNumber.subSequence(startMatcher.start(), phoneNumber.length)
                    val endMatcher = PhoneNumberUtil.r.matcher(sequence)
                    if (endMatcher.find()) {
                        sequence = sequence.subSequence(0, endMatcher.start())
                    }
                    val secondNumberMatcher = PhoneNumberUtil.q.matcher(sequence)
                    if (secondNumberMatcher.find()) {
                        sequence = sequence.subSequence(0, secondNumberMatcher.start())
                    }
                } else {
                    sequence = ""
                }
                candidate.append(sequence)
            }
            val isubIndex = candidate.indexOf(";isub=")
            // An ";isub=" at index 0 is left in place. Anywhere else, it and everything after it
            // are dropped.
            if (isubIndex > 0) {
                candidate.delete(isubIndex, candidate.length)
            }
            // Fewer than two characters, or no full u match, means NOT_A_NUMBER.
            if (candidate.length < 2 || !PhoneNumberUtil.u.matcher(candidate).matches()) {
                throw NumberParseException(NumberParseException.ErrorType.NOT_A_NUMBER,
                        "The string supplied did not seem to be a phone number.")
            }
            val supportedRegions = util.f
            // An unsupported country is tolerated only when the candidate starts with a
            // plusPattern match.
            val hasDefaultRegion = supportedRegions.contains(countryCode)
            val plusPattern = PhoneNumberUtil.n
            if (!hasDefaultRegion && (candidate.length == 0 || !plusPattern.matcher(candidate).lookingAt())) {
                throw NumberParseException(NumberParseException.ErrorType.INVALID_COUNTRY_CODE,
                        "Missing or invalid default region.")
            }
            val extensionMatcher = PhoneNumberUtil.t.matcher(candidate)
            // The extension is split off only when the text before it is at least two characters
            // and matches u. The first non-null group wins.
            if (extensionMatcher.find()) {
                val beforeExtension = candidate.substring(0, extensionMatcher.start())
                if (beforeExtension.length >= 2 && PhoneNumberUtil.u.matcher(beforeExtension).matches()) {
                    for (group in 1..extensionMatcher.groupCount()) {
                        if (extensionMatcher.group(group) != null) {
                            extension = extensionMatcher.group(group)
                            candidate.delete(extensionMatcher.start(), candidate.length)
                            break
                        }
                    }
                }
            }
            if (extension.length > 0) {
                number.h(extension)
            }
            var metadata: Phonemetadata.PhoneMetadata? = if (hasDefaultRegion) {
                val source = util.a
                c_2.a(countryCode, source.c as ConcurrentHashMap<*, *>, source.a as String, source.b as b_2)
            } else {
                null
            }
            var nationalNumber = StringBuilder()
            // On INVALID_COUNTRY_CODE with a leading plusPattern match, parsing is retried on the
            // text after that match, and a zero code from the retry is rejected. Other errors are
            // rethrown with the same type and message.
            val countryCallingCode = try {
                util.d(candidate, metadata, nationalNumber, number)
            } catch (e: NumberParseException) {
                val plusMatcher = plusPattern.matcher(candidate)
                if (e.a() != NumberParseException.ErrorType.INVALID_COUNTRY_CODE || !plusMatcher.lookingAt()) {
                    throw NumberParseException(e.a(), e.message)
                }
                val code = util.d(candidate.substring(plusMatcher.end()), metadata, nationalNumber, number)
                if (code == 0) {
                    throw NumberParseException(NumberParseException.ErrorType.INVALID_COUNTRY_CODE,
                            "Could not interpret numbers after plus-sign.")
                }
                code
            }
            if (countryCallingCode != 0) {
                // Uses "ZZ" when util.b lists no regions for the code. Metadata is replaced when
                // the first region differs from the session country.
                val regions = util.b[countryCallingCode] as List<*>?
                val regionCode = if (regions == null) "ZZ" else regions[0] as String
                if (regionCode != countryCode) {
                    metadata = util.b(countryCallingCode, regionCode)
                }
            } else {
                PhoneNumberUtil.f(candidate)
                nationalNumber.append(candidate)
                // Metadata is null here only for an unsupported country; then the !! throws and
                // the fallback is returned.
                number.g(metadata!!.a())
            }
            if (nationalNumber.length < 2) {
                throw NumberParseException(NumberParseException.ErrorType.TOO_SHORT_NSN,
                        "The string supplied is too short to be a phone number.")
            }
            if (metadata != null) {
                val carrierCode = StringBuilder()
                // Stripping works on a copy and is kept only when the result is not TOO_SHORT,
                // IS_POSSIBLE_LOCAL_ONLY or INVALID_LENGTH for metadata.
                val potentialNationalNumber = StringBuilder(nationalNumber)
                util.e(potentialNationalNumber, metadata, carrierCode)
                val result = PhoneNumberUtil.i(potentialNationalNumber, metadata,
                        PhoneNumberUtil.PhoneNumberType.UNKNOWN)
                if (result != PhoneNumberUtil.ValidationResult.TOO_SHORT
                        && result != PhoneNumberUtil.ValidationResult.IS_POSSIBLE_LOCAL_ONLY
                        && result != PhoneNumberUtil.ValidationResult.INVALID_LENGTH) {
                    nationalNumber = potentialNationalNumber
                }
            }
            val length = nationalNumber.length
            if (length < 2) {
                throw NumberParseException(NumberParseException.ErrorType.TOO_SHORT_NSN,
                        "The string supplied is too short to be a phone number.")
            }
            // The national number must be 2 to 17 digits. Seventeen digits stays below
            // Long.MAX_VALUE, which has 19, so toLong below cannot overflow.
            if (length > 17) {
                throw NumberParseException(NumberParseException.ErrorType.TOO_LONG,
                        "The string supplied is too long to be a phone number.")
            }
            // toLong drops leading zeros, so they are counted first: "0012" gives 12 with zeros =
            // 2. The loop stops before the last character, so "00" counts 1.
            if (nationalNumber.length > 1 && nationalNumber[0] == '0') {
                number.i()
                var zeros = 1
                while (zeros < nationalNumber.length - 1 && nationalNumber[zeros] == '0') {
                    zeros++
                }
                if (zeros != 1) {
                    number.k(zeros)
                }
            }
            number.j(nationalNumber.toString().toLong())
            val format = PhoneNumberUtil.PhoneNumberFormat.E164
            if (number.b() == 0L && number.e()) {
                val rawInput = number.d()
                if (rawInput.length > 0) {
                    return rawInput
                }
            }
            val formatted = StringBuilder(20)
            formatted.setLength(0)
            val callingCode = number.a()
            val significantNumber = StringBuilder()
            // Rebuilds the zero prefix: c() = 2 and b() = 12 give "0012".
            if (number.f() && number.c() > 0) {
                val leadingZeros = CharArray(number.c())
                Arrays.fill(leadingZeros, '0')
                significantNumber.append(String(leadingZeros))
            }
            formatted.append(significantNumber.append(number.b()).toString())
            PhoneNumberUtil.h(callingCode, format, formatted)
            return formatted.toString()
        } catch (e: Exception) {
            return "+$isdCode$phoneNumber"
        }
    }

    /**
     * False when there is no selected line or it has no status.
     */
    fun isTelcoStatusActive(): Boolean {
        val status = multiLinePreferences.selectedTelcoLine?.telcoStatus
        return if (status != null) TelcoStatus.isActive(status) else false
    }

}
