package com.alsabex.selfcare.v2.faq.viewmodel

import app.clickstream.InstrumentationUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.context.ContentRepository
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
import io.reactivex.subjects.c_2
import java.util.concurrent.TimeUnit
import request.HelpRequest
import help.models.Category
import app.device.context.ContextHolder

/**
 * Exposes FAQ results through LiveData and subjects; every Rx subscription goes into disposables
 * so onCleared can stop it.
 */
class FaqViewModel(val repo: FaqRepo, val instrumentation: ContextHolder) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val articleBodySubject: c_2<Any> = c_2.create()
    val sectionLiveData = MutableLiveData<SectionsState>()
    val sectionSubject: c_2<SectionsState> = c_2.create()
    val articleBodyLiveData = MutableLiveData<FaqState>()
    val contactUsLiveData = MutableLiveData<FaqState>()
    val faqDataLiveData = MutableLiveData<FaqState>()
    val errorLiveData = MutableLiveData<FaqState>()
    val contactUsSubject: c_2<Any> = c_2.create()
    val faqDataSubject: c_2<Any> = c_2.create()
    val needMoreHelpSubject: c_2<Boolean> = c_2.create()
    val articleSubject: c_2<Any> = c_2.create()
    val attachmentSubject: c_2<Any> = c_2.create()
    val navigationSubject: c_2<Int> = c_2.create()
    val shareSubject: c_2<Int> = c_2.create()
    val needMoreHelpClickedSubject: c_2<Boolean> = c_2.create()
    val sectionErrorSubject: c_2<String> = c_2.create()
    val sectionLoadingSubject: c_2<Boolean> = c_2.create()
    val toastSubject: c_2<String> = c_2.create()
    var currentState: SectionsState? = null

    companion object {
        @JvmStatic
        fun getSectionItems(sections: List<Category>, sectionId: Long): List<*> {
            // The first category with a matching id wins; no match or null items gives an empty
            // list, e.g. id 9 among ids 1 and 2.
            return sections.firstOrNull { it.id == sectionId }?.items
                ?: emptyList<Any>()
        }
    }

    fun loadContactUsData() {
        // doOnSubscribe sits below subscribeOn, so its handler runs on the subscribing thread, not
        // on io.
        val subscription = repo.api.getHelpContactUsItemsLayout(HelpRequest("contact_items"))
            .compose(UiUtils2.singleTransformer(2L))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(getContactUsHandler1(this))
            .subscribe(getContactUsHandler2(this), getContactUsHandler3(this))
        UiUtils2.addDisposable(disposables, subscription)
    }

    fun loadArticleBody(articleId: Long) {
        val subscription = Single.create(ArticleSingleSource(articleId, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(getArticleBodyHandler1(this))
            .subscribe(
                getArticleBodyHandler2(this),
                getArticleBodyHandler3(this)
            )
        UiUtils2.addDisposable(disposables, subscription)
    }

    fun loadFaqData() {
        // Emitted 7 seconds after subscription, alongside the loaded data
        val timer = Single.just(SectionsEmpty).delay(7L, TimeUnit.SECONDS)
        // Only the fetched value passes through handler 1; handler 2 sees both it and the timer
        // value.
        val data = repo.getFaqSections().map(getFaqDataHandler1)
        // Merging two Singles yields a stream of both values, so the subscriber is called twice
        // unless an error from either ends it first.
        val subscription = Single.merge(data, timer)
            .map(getFaqDataHandler2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(getFaqDataHandler3(this))
            .subscribe(getFaqDataHandler4(this), getFaqDataHandler5(this))
        UiUtils2.addDisposable(disposables, subscription)
    }

    fun loadSectionFromId(sectionId: Long) {
        // Sections are reused only while currentState is SectionsLoaded with a non-empty list;
        // otherwise they are fetched again.
        val sections = (currentState as? SectionsLoaded)?.sections
        val timer = Single.just(TicketEmpty).delay(7L, TimeUnit.SECONDS)
        // Reuse the already loaded sections when there are any, otherwise fetch them
        val data: Single<List<*>> = if (!sections.isNullOrEmpty()) {
            // getSectionItems runs at once on the calling thread; subscribeOn only moves the
            // emission.
            Single.just(getSectionItems(sections, sectionId)).subscribeOn(Schedulers.io())
        } else {
            repo.getFaqSections()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(getSectionHandler1(this))
                .map(getSectionHandler2(this, sectionId))
        }
        // The transformer wraps only the data, so TicketEmpty reaches handler 3 without passing
        // through it.
        val subscription = Single.merge(data.compose(SectionsTransformer(this)), timer)
            .map(getSectionHandler3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getSectionHandler4(this), getSectionHandler5(this))
        UiUtils2.addDisposable(disposables, subscription)
    }

    fun onNeedMoreHelpClicked() {
        needMoreHelpClickedSubject.onNext(true)
        // The fallbacks keep both keys present in the tracked map when no article is current.
        val id = ContentRepository.currentArticleId ?: 0L
        val str = ContentRepository.currentArticleName ?: ""
        InstrumentationUtils.trackUserAction(
            R.string.help_need_more,
            ViewIdentifierType.uuid,
            UserAction.CLICK,
            listOf(R.string.help_article_page_html),
            mapOf(
                "articleId" to id.toString(),
                "articleName" to str
            ),
            8
        )
        ClevertapUtils.logEvent(Item.HelpNeedMore, Owner.CX, null)
    }

    /**
     * Completes every subject so observers see the end; super runs last.
     */
    override fun onCleared() {
        contactUsSubject.onComplete()
        articleSubject.onComplete()
        disposables.d()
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
        super.onCleared()
    }
}
