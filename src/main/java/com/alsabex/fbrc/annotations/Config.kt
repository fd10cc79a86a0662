package com.alsabex.fbrc.annotations

/**
 * The remote config key a property of a remote config interface (see FirebaseHelper.create) is read
 * from; with [checkUser], the value is a per-user list and the property is true only for listed users.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class Config(val key: String, val checkUser: Boolean = false)
