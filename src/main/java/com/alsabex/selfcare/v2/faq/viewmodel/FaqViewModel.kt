/*
 * Loads help content (the contact-us layout, an article body, the FAQ categories and one
 * category's items), subscribing on the IO scheduler and handing results on the main thread to
 * callback objects built with this view model. Views listen on its LiveData fields and
 * PublishSubjects, which tap handlers such as handleAction and onNeedMoreHelpClicked feed. The FAQ
 * and section loads race their data against a seven-second timer and let a filter pick what
 * passes. Cached sections in currentState let loadSectionFromId skip the network, and onCleared
 * disposes the loads and completes every subject.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import app.clickstream.InstrumentationUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import support.HelpSelection
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.faq.repo.ArticleSingleSource
import com.alsabex.selfcare.v2.faq.repo.FaqRepo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import help.HelpRequest
import help.models.Category
import app.device.context.ContentRepository
import com.alsabex.selfcare.zendesk.model.ZDArticle
import support.ArticlePageDataHolder
import support.ContactUsResp
import support.ContactUsAction
import com.alsabex.selfcare.v2.faq.view.OtherFaqAction
import support.SectionsListDataHolder

class FaqViewModel(val repo: FaqRepo, val instrumentation: ContentRepository) : ViewModel() {

    /**
     * Each load registers its subscription here so onCleared can cancel requests still running.
     */
    val disposables = CompositeDisposable()
    /**
     * Starts false, so observers see no loading before any request begins.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val articleBodySubject: PublishSubject<Any> = PublishSubject.create()
    val sectionLiveData = MutableLiveData<ContactUsResp>()
    val sectionSubject: PublishSubject<TicketState> = PublishSubject.create()
    val articleBodyLiveData = MutableLiveData<Int>()
    val contactUsLiveData = MutableLiveData<Int>()
    val faqDataLiveData = MutableLiveData<Int>()
    val errorLiveData = MutableLiveData<Int>()
    val contactUsSubject: PublishSubject<Any> = PublishSubject.create()
    val faqDataSubject: PublishSubject<Any> = PublishSubject.create()
    val needMoreHelpSubject: PublishSubject<Boolean> = PublishSubject.create()
    val articleSubject: PublishSubject<Any> = PublishSubject.create()
    val attachmentSubject: PublishSubject<Any> = PublishSubject.create()
    val navigationSubject: PublishSubject<ZDArticle> = PublishSubject.create()
    val shareSubject: PublishSubject<ArticlePageDataHolder> = PublishSubject.create()
    val needMoreHelpClickedSubject: PublishSubject<Boolean> = PublishSubject.create()
    val sectionErrorSubject: PublishSubject<String> = PublishSubject.create()
    val sectionLoadingSubject: PublishSubject<Pair<Int, List<SectionsListDataHolder>>> = PublishSubject.create()
    val toastSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Read here only by loadSectionFromId: a SectionsLoaded value with non-empty items lets it
     * skip the network.
     */
    var currentState: SectionsState? = null

    companion object {
        @JvmStatic
        fun getSectionItems(sections: List<Category>, sectionId: Long): List<*> {
            return sections.firstOrNull { it.id == sectionId }?.items
                ?: emptyList<Any>()
        }
    }

    fun loadContactUsData() {
        // A response that is not a ContactUsResp makes the cast throw, and RxJava routes that
        // exception to ContactUsError.
        val subscription = repo.userHelpApi.getHelpContactUsItemsLayout(HelpRequest("contact_items"))
            .compose(UiUtils2.singleTransformer(2L)).map { it as ContactUsResp }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ContactUsStarted(this))
            .subscribe(ContactUsLoaded(this), ContactUsError(this))
        UiUtils2.addDisposable(disposables, subscription)
    }

    fun loadArticleBody(articleId: Long) {
        // ArticleSingleSource is subscribed on the IO scheduler; its success or error reaches the
        // callbacks on the main thread.
        val subscription = Single.create(ArticleSingleSource(articleId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ArticleBodyStarted(this))
            .subscribe(
                ArticleBodyLoaded(this),
                ArticleBodyError(this)
            )
        UiUtils2.addDisposable(disposables, subscription)
    }

    fun loadFaqData() {
        // Emitted 7 seconds after subscription, alongside the loaded data
        val timer = Single.just(SectionsEmpty.EMPTY).delay(7L, TimeUnit.SECONDS)
        val data = repo.getApiData().map(ToSectionsLoaded())
        // Single.merge emits both values as they arrive: with data after 2 s, data comes first and
        // EMPTY follows at 7 s; with data after 10 s, EMPTY comes first. An error from the data
        // source ends the merge and cancels the pending timer.
        val subscription = Single.merge(data, timer)
            .filter(SectionsLoadedFilter())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(FaqDataResult(this))
            .subscribe(FaqDataLoaded(this), FaqDataError(this))
        UiUtils2.addDisposable(disposables, subscription)
    }

    fun loadSectionFromId(sectionId: Long) {
        // Null, or any state other than SectionsLoaded, gives null here and forces a fetch.
        val sections = (currentState as? SectionsLoaded)?.items
        val timer = Single.just(TicketEmpty.EMPTY).delay(7L, TimeUnit.SECONDS)
        // Reuse the already loaded sections when there are any, otherwise fetch them
        val data: Single<List<*>> = if (!sections.isNullOrEmpty()) {
            // Single.just evaluates getSectionItems at once on the calling thread, and subscribeOn
            // only moves the emission; an id missing from non-empty cached sections yields an
            // empty list, not a fetch.
            Single.just(getSectionItems(sections, sectionId)).subscribeOn(Schedulers.io())
        } else {
            repo.getApiData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(SectionFromIdStarted(this))
                .map(SectionItemsMapper(this, sectionId))
        }
        // SectionsTransformer applies to both paths before the race; with no subscribeOn after the
        // merge, the delayed TicketEmpty runs on RxJava's computation scheduler.
        val subscription = Single.merge(data.compose(SectionsTransformer(this)), timer)
            .filter(TicketLoadedFilter())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SectionFromIdLoaded(this), SectionFromIdError(this))
        UiUtils2.addDisposable(disposables, subscription)
    }

    /** A category tap (SwitchingClickListener 23 sends its id here); the categories screen opens its sections. */
    val categoryClicks: PublishSubject<Long> = PublishSubject.create()

    /** A contact-us item tap (SwitchingClickListener 24), with the item kept in HelpSelection. */
    val sectionError: PublishSubject<HelpSelection> = PublishSubject.create()

    /** A contact-us row's tap: its item id, as the row type, and its action go to the contact-us screen. */
    fun handleAction(action: OtherFaqAction) {
        contactUsSubject.onNext(ContactUsAction(action.item.itemId, action.item.action, null))
    }

    fun onNeedMoreHelpClicked() {
        // Emitted before the tracking calls, so listeners are told even if tracking fails.
        needMoreHelpClickedSubject.onNext(true)
        // Without a selected article, the event carries articleId "0" and an empty articleName.
        val id = HelpSelection.articleId ?: 0L
        val str = HelpSelection.articleName ?: ""
        InstrumentationUtils.sendResourceAction(
            R.string.help_need_more,
            ViewIdentifierType.uuid,
            UserAction.CLICK,
            listOf(R.string.help_article_page_html),
            mapOf(
                "articleId" to id.toString(),
                "articleName" to str
            )
        )
        // A second tap event goes to a separate tracker, after the resource action.
        ClevertapUtils.trackTap(Item.HelpNeedMore, Owner.CX, null)
    }

    override fun onCleared() {
        // Completing each of the fifteen subjects ends its subscribers' streams, and a
        // PublishSubject ignores onNext after completion.
        contactUsSubject.onComplete()
        articleSubject.onComplete()
        // Disposing cancels loads still in flight that were registered with it.
        disposables.dispose()
        attachmentSubject.onComplete()
        sectionErrorSubject.onComplete()
        faqDataSubject.onComplete()
        sectionLoadingSubject.onComplete()
        needMoreHelpSubject.onComplete()
        shareSubject.onComplete()
        needMoreHelpClickedSubject.onComplete()
        navigationSubject.onComplete()
        toastSubject.onComplete()
        articleBodySubject.onComplete()
        sectionSubject.onComplete()
        categoryClicks.onComplete()
        sectionError.onComplete()
        super.onCleared()
    }
}
