/*
 * Sealed base for the FAQ view states, so a when over them can be exhaustive.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

sealed class FaqViewState
