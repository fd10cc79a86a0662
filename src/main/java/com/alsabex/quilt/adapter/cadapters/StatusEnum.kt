/*
 * Serializable status values whose toString gives the lowercase name, for example PARTIAL_REFUND
 * becomes "partial_refund".
 */
package com.alsabex.quilt.adapter.cadapters

import java.io.Serializable

enum class StatusEnum : Serializable {
    SUCCESS, PENDING, FAILED, PARTIAL_REFUND, FULL_REFUND, CREATED;

    override fun toString(): String {
        return this.name.lowercase()
    }
}
