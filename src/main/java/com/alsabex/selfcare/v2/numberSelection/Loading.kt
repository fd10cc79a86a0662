package com.alsabex.selfcare.v2.numberSelection

/** Where the line-name update stands. */
object Loading {
    enum class LoadingState { LOADING, SUCCESS, ERROR }
}
