/*
 * Holds only a nested enum with three constants: COMMON, SYNC and DOWNLOAD.
 */
package com.alsabex.selfcare.core.controller

class HandlerFactory {

    enum class Type {
        COMMON,

        SYNC,

        DOWNLOAD
    }
}
