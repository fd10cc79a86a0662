package support

import com.alsabex.api.model.common.Action

/** What the user last picked in help: the category, the contact-us item and the article, as the analytics read them. */
object HelpSelection {
    var categoryName: String? = null
    var otherItemId: String? = null
    var otherItemAction: Action? = null
    var articleName: String? = null
    var articleId: Long? = null
}
