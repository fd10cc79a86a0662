/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.alsabex.quilt.adapter.cadapters

class ComponentAdapterStub {
}
