/*
 * Tree node for a list: articleList nests child holders, and expanded is the only mutable state.
 */
package support

import com.alsabex.selfcare.zendesk.model.ZDArticle

data class SectionsListDataHolder(
    val id: Long,
    val text: String,
    var expanded: Boolean,
    val zdArticle: ZDArticle? = null,
    val articleList: List<SectionsListDataHolder>,
    val resId: Int
)
