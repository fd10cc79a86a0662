/*
 * Reads onboarding and component JSON through Gson with VelriVelApi registered as a type adapter
 * factory, and checks that each "type" label comes back as its widget or component subtype. The
 * first test goes over HTTP: a Retrofit client with Gson and RxJava2 adapters points at the server
 * this instance starts, and stop shuts that server down after each test. The other two tests parse
 * JSON strings directly and send each component through an Android Parcel. They compare Gson's
 * output before and after, so any field the parcel loses shows up as a difference.
 */
package com.alsabex.selfcare.v2.main

import android.os.Parcel
import com.alsabex.selfcare.noncircles.ui.velrivel.api.VelriVelApi
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.AbsComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileButtonFooterComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TutorialCardComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.CarouselWidget
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.PageWidget
import com.google.gson.GsonBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.selfcare.SelfcareServer

/**
 * The onboarding tutorial's page (`quilt/page/app-onboarding`) read through VelriVelApi with its
 * type factory registered, as the app's Gson does: widgets and components come out as their
 * subtypes by their "type" labels.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingPageTest {
    /**
     * Started in a field initializer; JUnit creates a new instance for each test, so each test
     * gets its own server, which stop then shuts down.
     */
    private val server = SelfcareServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun onboardingPageReadsAsACarouselAndASkipPageOfTutorialCards() {
        val gson = GsonBuilder().registerTypeAdapterFactory(VelriVelApi).create()
        val api = Retrofit.Builder()
            .baseUrl("http://${server.hostName}:${server.port}/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(VelriVelApi::class.java)

        // blockingFirst waits for the stream's first emission, so the page is fully parsed before
        // the checks run.
        val page = api.getAppOnboarding().blockingFirst()

        // single() requires exactly one CarouselWidget, and the cast throws if any of its
        // components is not a TutorialCardComponent.
        val slides = page.widgets.filterIsInstance<CarouselWidget>().single().components!!
            .map { it as TutorialCardComponent }
        // Titles are compared as the raw {{key:...}} placeholders the page carries.
        assertEquals(listOf("{{key:onboarding_title_1}}", "{{key:onboarding_title_2}}", "{{key:onboarding_title_3}}"), slides.map { it.data?.title })
        // getValue throws if the buttons map has no skip entry, so the first slide must carry one
        // whose action is skip.
        assertEquals("skip", slides.first().data?.buttons?.getValue("skip")?.action)
        val skipSlides = page.widgets.filterIsInstance<PageWidget>().single().components!!
        assertEquals("{{key:onboarding_skip_title}}", (skipSlides.single() as TutorialCardComponent).data?.title)
    }

    @Test
    fun aFooterComponentKeepsItsDataAndActionThroughAParcel() {
        val gson = GsonBuilder().registerTypeAdapterFactory(VelriVelApi).create()
        val footer = gson.fromJson("""{"type":"tile-button-footer-deeplinked","data":{"title":"Buy"},"action":{"type":"deeplink"}}""", AbsComponent::class.java)
        // setDataPosition(0) rewinds the parcel so createFromParcel reads from the start of what
        // writeToParcel wrote.
        val parcel = Parcel.obtain().apply { footer.writeToParcel(this, 0); setDataPosition(0) }
        // Comparing Gson's JSON rather than the objects covers every serialized field without
        // depending on equals.
        assertEquals(gson.toJson(footer), gson.toJson(TileButtonFooterComponent.CREATOR.createFromParcel(parcel)))
    }

    @Test
    fun promoRadioTextAndVerticalTitleComponentsKeepTheirFieldsThroughAParcel() {
        val gson = GsonBuilder().registerTypeAdapterFactory(VelriVelApi).create()
        listOf(
            """{"type":"tile-promo-code","data":{"title":"Promo code","textfieldPlaceholder":"Code","buttonTitle":"Apply"},"action":{"type":"deeplink"}}""",
            """{"type":"tile-image-radio-expandable","data":{"radio":{"checked":true},"cardAction":{"type":"DEEP_LINK"},"images":{"type":"icon","url":"https://cdn.example.com/a.png"},"sku":"SKU1"},"action":{"type":"deeplink"}}""",
            """{"type":"tile-text","data":{"title":"Extras","subtitle":"For your line"}}""",
            """{"type":"tile-vertical-title-subtitle","data":{"title":"Data pass","subTitle":"7 days","amount":12.50},"action":{"type":"deeplink"}}"""
        ).map { gson.fromJson(it, AbsComponent::class.java) }.forEach { component ->
            val parcel = Parcel.obtain().apply { writeParcelable(component, 0); setDataPosition(0) }
            assertEquals(gson.toJson(component), gson.toJson(parcel.readParcelable<AbsComponent>(javaClass.classLoader)))
        }
    }
}
