/*
 * Sealed root type for quilt commands, closed to this package and module.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

sealed class QuiltCommand
