/*
 * Declares one shared AdapterBase instance that adds no behavior.
 */
package com.alsabex.quilt.adapter.cadapters

object SharedAdapter : AdapterBase()
