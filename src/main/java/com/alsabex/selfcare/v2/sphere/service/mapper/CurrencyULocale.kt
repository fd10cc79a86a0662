/*
 * Each invoke builds a new ICU ULocale with language "en" and country "CL".
 */
package com.alsabex.selfcare.v2.sphere.service.mapper

import android.icu.util.ULocale

internal object CurrencyULocale {

    operator fun invoke() = ULocale("en", "cl".toUpperCase())
}
