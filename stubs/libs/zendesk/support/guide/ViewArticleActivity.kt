// Stand-in for the support SDK's article viewer (com.zendesk:support, not served): the called members only.
// A plain screen titled with the article's title that shows its body as text.
package zendesk.support.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import zendesk.support.Article

class ViewArticleActivity : Activity() {

    class Builder internal constructor(private val article: Article) {
        /** The stand-in has no contact-us button to show or hide. */
        fun withContactUsButtonVisible(visible: Boolean) = this

        fun show(context: Context) {
            val intent = Intent(context, ViewArticleActivity::class.java)
                .putExtra(EXTRA_TITLE, article.title)
                .putExtra(EXTRA_BODY, article.body)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        setContentView(TextView(this).apply {
            text = Html.fromHtml(intent.getStringExtra(EXTRA_BODY).orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        })
    }

    companion object {
        private const val EXTRA_TITLE = "article_title"
        private const val EXTRA_BODY = "article_body"

        @JvmStatic
        fun builder(article: Article) = Builder(article)
    }
}
