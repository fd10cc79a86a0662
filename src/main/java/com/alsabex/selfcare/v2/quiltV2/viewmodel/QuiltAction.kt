/*
 * Sealed root of quilt actions. Its subclasses must live in this package and module.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

sealed class QuiltAction
