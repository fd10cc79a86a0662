/*
 * Sealed root of view actions, such as OpenPageAction.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

sealed class ViewAction
