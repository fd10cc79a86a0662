/*
 * Takes an article result, runs the optional onDone, dismisses the progress dialog and opens the
 * article viewer with its contact-us button hidden.
 */
package app.support.callback

import android.app.ProgressDialog
import android.content.Context
import java.util.function.Consumer
import zendesk.support.Article
import zendesk.support.guide.ViewArticleActivity

class ArticleViewerCallback(val onDone: Runnable?,
                            val progressDialog: ProgressDialog
        , val context: Context) : Consumer<Any?> {

    override fun accept(zdArticle: Any?) {
        // Null or any non-Article value throws ClassCastException here.
        val article = zdArticle as Article
        onDone?.run()
        progressDialog.dismiss()
        ViewArticleActivity.builder(article)
                .withContactUsButtonVisible(false)
                .show(context)
    }
}
