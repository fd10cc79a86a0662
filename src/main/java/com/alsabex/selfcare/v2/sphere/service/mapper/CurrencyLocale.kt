/*
 * Each invoke builds a new Locale with language "en" and country "CL".
 */
package com.alsabex.selfcare.v2.sphere.service.mapper

import java.util.Locale

internal object CurrencyLocale {

    operator fun invoke() = Locale("en", "cl".toUpperCase())
}
