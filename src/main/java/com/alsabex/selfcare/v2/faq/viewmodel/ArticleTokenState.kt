/*
 * FAQ state that carries a single token id.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

class ArticleTokenState(val tokenId: String) : FaqState()
