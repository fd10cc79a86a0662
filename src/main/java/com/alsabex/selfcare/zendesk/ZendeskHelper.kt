/*
 * Prepares the Zendesk SDK when constructed, then loads help-centre articles by id. The init block
 * starts Zendesk from the app config and sets an anonymous identity from the user's e-mail and
 * name. It then sets the help-centre locale and starts Support, so building a helper is what makes
 * loadArticle usable. showArticle and showArticleWithDialog show a progress dialog first. They
 * then go through loadArticle with callbacks that are given the dialog and context.
 */
package com.alsabex.selfcare.zendesk

import account.AccountStore
import android.app.ProgressDialog
import android.content.Context
import app.settings3.AppConfigProvider
import app.settings3.UserSettingsProvider
import app.support.callback.ArticleViewerCallback
import app.support.callback.ZendeskResultCallback
import task.DispatchRunnable
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Article
import zendesk.support.Support
import chatdata.ChatDataProvider
import chatdata.SupportData
import chatdata.UserData
import java.util.function.Consumer

class ZendeskHelper constructor(
    context: Context, supportData: SupportData,
    userData: UserData, chatDataProvider: ChatDataProvider
) {

    fun loadArticle(articleId: Long, onSuccess: Consumer<Any?>, onFailure: Runnable?) {
        // Non-positive ids fail at once, without asking the help centre.
        if (articleId <= 0) {
            onFailure?.run()
            return
        }
        // If Support was not started, require throws IllegalArgumentException with this message
        // before the provider is touched.
        require(Support.INSTANCE.isInitialized) { "Call init() first from CirclesZendesk!" }
        // The result reaches onSuccess or onFailure through ZendeskResultCallback, not through a
        // return value.
        Support.INSTANCE.provider()!!.helpCenterProvider().getArticle(
            articleId, ZendeskResultCallback(
                onSuccess,
                onFailure,
                0
            )
        )
    }

    fun showArticleWithDialog(
        context: Context, articleId: Long,
        onSuccess: Runnable?, onFailure: Runnable?
    ) {
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage(context.getString(R.string.progress_loading))
        // The dialog is already showing when the load starts. Both callbacks receive it together
        // with the context.
        progressDialog.show()
        loadArticle(
            articleId,
            ArticleViewerCallback(onSuccess, progressDialog, context),
            DispatchRunnable(10, onFailure, progressDialog, context)
        )
    }

    fun showArticle(context: Context, articleId: Long) {
        // Passes no success or failure action of its own.
        showArticleWithDialog(context, articleId, null, null)
    }

    init {
        // Throws ClassCastException if supportData does not also implement AppConfigProvider.
        val zendeskAppConfig = (supportData as AppConfigProvider).zendeskAppConfig
        Zendesk.INSTANCE.init(
            context, zendeskAppConfig.ZENDESK_ACCOUNT_URL,
            zendeskAppConfig.ZENDESK_APP_ID,
            zendeskAppConfig.ZENDESK_AUTH
        )
        // userData must likewise implement UserSettingsProvider, or this cast throws.
        val userSettings = userData as UserSettingsProvider
        // The verified e-mail wins; an empty one falls back to the stored user e-mail
        val zendeskIdentity = AnonymousIdentity.Builder()
            .withEmailIdentifier(userSettings.credentialPrefs.getString("verified_email")
                .ifEmpty { null } ?: userSettings.userPrefs.getString("user_email"))
            .withNameIdentifier(userSettings.userPrefs.getFullName())
            .build()
        require(Zendesk.INSTANCE.isInitialized) { "Call init() first from CirclesZendesk!" }
        Zendesk.INSTANCE.setIdentity(zendeskIdentity)
        Support.INSTANCE.also {
            // The locale override is applied before Support.init runs, using the locale current at
            // construction.
            it.setHelpCenterLocaleOverride(AccountStore.currentLocale())
            require(Zendesk.INSTANCE.isInitialized) { "Call init() first from CirclesZendesk!" }
            it.init(Zendesk.INSTANCE)
        }
    }
}
