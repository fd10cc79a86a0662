/*
 * Sealed base type, so every file event subclass must sit in this package and module.
 */
package com.alsabex.selfcare.util

sealed class FileEvent
