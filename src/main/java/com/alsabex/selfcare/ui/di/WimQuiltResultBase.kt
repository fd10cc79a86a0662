/*
 * Sealed parent of WimQuiltResult; subclasses must share its package and module.
 */
package com.alsabex.selfcare.ui.di

sealed class WimQuiltResultBase
