/*
 * Sealed base type for events such as OttLoadingState and OttSentState.
 */
package com.alsabex.selfcare.v2.user.view

sealed class OttEvent
