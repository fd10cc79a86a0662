/*
 * Bundles an id and a name with a ZDArticle.
 */
package support

import com.alsabex.selfcare.zendesk.model.ZDArticle

data class ArticlePageDataHolder (
    val id: Long,
    val name: String,
    val zdArticle: ZDArticle
)
