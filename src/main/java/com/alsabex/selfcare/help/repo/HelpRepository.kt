/*
 * Builds the help screen's item list from one contact-us layout response, and fetches the user's
 * support tickets. getHelpData turns the response into an ordered list of single-item observables
 * (search, FAQ headers and items, contact-us, settings), then merges and collects them into one
 * list. Along the way it stores the response's zendesk label in the credentials preferences.
 * createHeaderItem supplies the header rows.
 */
package com.alsabex.selfcare.help.repo

import account.parse.ZendeskTicketsResponse
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONObject
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.help.data.HelpResponse
import com.alsabex.selfcare.model.HelpContactUsItem
import com.alsabex.selfcare.model.HelpDynamicFaqsItem
import com.alsabex.selfcare.model.HelpFeaturedItems
import com.alsabex.selfcare.model.HelpHeaderItem
import com.alsabex.selfcare.model.HelpSearchItem
import com.alsabex.selfcare.model.HelpSettingsItem
import com.alsabex.selfcare.repo.network.help.UserHelpApi
import com.alsabex.selfcare.util.ResponseJsonTransformer
import com.alsabex.selfcare.util.RetryTransformer
import com.alsabex.selfcare.util.UiUtils2
import store.ProfileStore
import help.HelpRequest

class HelpRepository(
    private val userHelpApi: UserHelpApi,
    cacheObjectManager: ProfileStore,
    private val credPrefs: CredentialsPreferences
) {

    /**
     * Every source in the list is a synchronous just chain, so mergeDelayError subscribes to them
     * in list order and the collected list keeps the order in which items were added.
     */
    fun getHelpData(): Single<List<Any>> =
        userHelpApi
            .getHelpContactUsLayout(HelpRequest("contact_us"))
            .compose(RetryTransformer(3, 1))
            .cast(HelpResponse::class.java)
            .flatMapObservable { response ->
                val items = mutableListOf<Observable<*>>()
                //search view
                items.add(Observable.just(HelpSearchItem()))
                //dynamic faq header
                response.topFaqs?.header?.let {
                    items.add(createHeaderItem(it, false))
                }
                //dynamic Faqs
                items.add(
                    Observable.just(response)
                        .filter {
                            // A null topFaqs makes this source complete empty, so no FAQ row is
                            // added, and the !! below is reached only with a non-null value.
                            it.topFaqs != null
                        }
                        .map {
                            HelpDynamicFaqsItem(it.topFaqs!!)
                        })
                // faqs header
                response.faqItems?.header?.let {
                    items.add(createHeaderItem(it, false))
                }
                //faqs items
                val fItems =
                        Observable.just(response)
                            .filter {
                                it.faqItems != null && it.faqItems!!.featured != null
                            }
                            .flatMapIterable {
                                it.faqItems!!.featured
                            }
                            .map {
                                Observable.just(HelpFeaturedItems(it))
                            }
                            .toList()
                            .blockingGet()
                items.addAll(fItems)
                //faqs show all item
                response.faqItems?.showAllTitle?.let {
                    // Only the show-all row is created expandable; both section headers pass
                    // false.
                    items.add(createHeaderItem(it, true))
                }
                //contactus
                val contactUs = response.faqItems?.contactUs
                // The contact-us row needs a non-empty title or subtitle, and a null one of the
                // pair becomes an empty string. For example, a null title and a set subtitle give
                // a row with an empty title.
                if (contactUs != null &&
                    (!contactUs.title.isNullOrEmpty() || !contactUs.subtitle.isNullOrEmpty())
                ) {
                    val title = contactUs.title ?: ""
                    val subtitle = contactUs.subtitle ?: ""
                    items.add(
                        Observable.just(
                            HelpContactUsItem(
                                title, subtitle, contactUs.action
                            )
                        )
                    )

                }

                //zendesk label
                response.meta?.customerDetails?.zendeskLabel.let {
                    // The let is not null-safe, so this runs on every response, and a missing
                    // label overwrites any stored value with an empty string.
                    if(it != null) {
                        credPrefs.putString("zendesk_label", it)
                    } else {
                        credPrefs.putString("zendesk_label", "")
                    }
                }

                //settings items

                val sItems =
                    Observable.just(response)
                        .filter {
                            // This follows the same pattern as the featured items: a null
                            // otherItems adds no settings rows.
                            it.otherItems != null
                        }
                        .flatMapIterable {
                            it.otherItems
                        }
                        .map {
                            Observable.just(HelpSettingsItem(it))
                        }
                        .toList()
                        .blockingGet()
                items.addAll(sItems)
                //merge all the items to give a complete list of helpitems
                 Observable.mergeDelayError(items)

            }
            .toList()


    /**
     * Each transformed value is cast to JSONObject and only its tickets are kept. If the source
     * completes without a value, an empty list is emitted instead.
     */
    fun getSupportTickets(): Observable<*> =
    userHelpApi
        .zendeskTicketsGetApi()
        .compose(ResponseJsonTransformer(0))
        .compose(UiUtils2.retryPolicy(3))
        .map {
            ZendeskTicketsResponse(it as JSONObject).tickets
        }
        .toObservable()
        .defaultIfEmpty(ArrayList())

    companion object HelpRepositoryMarker {
        const val INITIAL_STATE: Int = 0

        // Wrapping the header in a one-value observable lets it sit in the same merge list as the
        // other items.
        fun createHeaderItem(header: String, isExpandable: Boolean): Observable<HelpHeaderItem> {
            return Observable.just(HelpHeaderItem(header, isExpandable))
        }

    }

}
