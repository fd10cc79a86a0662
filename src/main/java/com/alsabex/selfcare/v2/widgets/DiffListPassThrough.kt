/*
 * Maps a diff result back to the new list, so the Rx chain emits that list.
 */
package com.alsabex.selfcare.v2.widgets

import androidx.recyclerview.widget.DiffUtil

internal class DiffListPassThrough(
    private val newList: List<Any>
) : (DiffUtil.DiffResult) -> List<Any> {
    override fun invoke(result: DiffUtil.DiffResult): List<Any> = newList
}
