package com.alsabex.selfcare.zendesk.model

/**
 * One hit of an article search: the id opens the article, the title is listed.
 */
data class ZDSearchArticle(val id: Long, val title: String)
