/*
 * Maps one page of an articles response: the article list, plus the page number, page count and
 * page size taken from the JSON paging keys.
 */
package help.models

import com.alsabex.selfcare.zendesk.model.ZDArticle
import com.google.gson.annotations.SerializedName

data class GetArticlesResponse(
    @SerializedName("articles")
    val ZDArticles: List<ZDArticle>,

    @SerializedName("page")
    val page: Long,

    @SerializedName("page_count")
    val pageCount: Long,

    @SerializedName("per_page")
    val perPage: Long
)
