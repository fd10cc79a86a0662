/*
 * Keeps only results whose item list is neither null nor empty.
 */
package com.alsabex.localization.repo

import model.ContentResult

object NonEmptyContentFilter : Function1<ContentResult, Boolean> {
    override fun invoke(result: ContentResult): Boolean {
        return !result.items.isNullOrEmpty()
    }
}
