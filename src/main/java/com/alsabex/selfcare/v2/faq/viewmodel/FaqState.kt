/*
 * Sealed root of the FAQ states, so direct subclasses must share its package and module.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

sealed class FaqState
