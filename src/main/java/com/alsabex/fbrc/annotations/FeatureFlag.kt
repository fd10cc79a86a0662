package com.alsabex.fbrc.annotations

/**
 * A boolean feature flag: its stored key, the title and summary the debug screen shows, the value
 * used until it is set, and the countries it applies to (a mask of [Country] bits; 0 means all).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.FUNCTION)
annotation class FeatureFlag(
    val key: String,
    val title: String = "",
    val summary: String = "",
    val defaultVal: Boolean = false,
    val countries: Int = Country.ALL
)
