/*
 * ViewAction naming a page by pageID; params are optional, null by default.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

class OpenPageAction(
    val pageID: String,
    val params: Map<String, String>? = null
) : ViewAction()
