package accounts

import android.app.Activity
import com.alsabex.selfcare.zendesk.ZendeskNotifier

/** The offline help screens' link to a help-centre article. */
object AccountStore {
    /** Shows help-centre article [articleId] in the support SDK's article viewer, as the help tab's tiles do. */
    fun openHelpArticle(activity: Activity, articleId: String) =
        ZendeskNotifier.zendeskHelper.showArticle(activity, articleId.toLong())
}
