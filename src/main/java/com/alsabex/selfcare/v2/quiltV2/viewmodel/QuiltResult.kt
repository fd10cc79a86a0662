/*
 * Sealed base for view-model results such as PageSuccessResult and ErrorResult.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

sealed class QuiltResult
