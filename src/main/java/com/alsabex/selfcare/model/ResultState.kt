/*
 * Models an outcome as Loading, Success with data, or Error; covariant T lets Nothing-typed cases
 * fit any ResultState.
 */
package com.alsabex.selfcare.model

import androidx.annotation.Keep

@Keep
sealed class ResultState<out T> {
    @Keep
    data class Success<out T>(val data: T) : ResultState<T>()

    @Keep
    data class Error(val exception: Exception) : ResultState<Nothing>()

    @Keep
    object Loading : ResultState<Nothing>()
}
