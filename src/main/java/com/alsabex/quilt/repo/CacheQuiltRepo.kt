/*
 * Holds a Gson instance in a public property and declares nothing else.
 */
package com.alsabex.quilt.repo

import com.google.gson.Gson

class CacheQuiltRepo constructor(val gson: Gson) {
}
