/*
 * Turns a response into JSON with CacheQuiltRepo's gson for saving. It throws
 * IllegalStateException for any response whose error is non-null, so those are never serialized.
 */
package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2

/**
 * For Save Cache
 */
class SaveWidgetsSerializer(private val cache: CacheQuiltRepo) : (QuiltResponseV2) -> String {
    override fun invoke(response: QuiltResponseV2): String {
        if (response.error != null) throw IllegalStateException("Will not save responses with errors!")

        return with(cache) { gson.toJson(response) }
    }
}
