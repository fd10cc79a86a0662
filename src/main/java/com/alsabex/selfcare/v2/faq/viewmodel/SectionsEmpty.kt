/*
 * One shared empty sections state; the private constructor leaves EMPTY as its only instance.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

class SectionsEmpty private constructor(): SectionsState() {
    companion object {
        @JvmField
        val EMPTY = SectionsEmpty()
    }
}
