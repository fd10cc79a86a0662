/*
 * Maps a content result to its content map, returned unchanged.
 */
package com.alsabex.localization.repo

import model.ContentResult

object ContentValueSelector : Function1<ContentResult, Map<String, String>> {
    override fun invoke(result: ContentResult): Map<String, String> {
        return result.content
    }
}
