/*
 * Declares two Retrofit GET calls on quilt/page endpoints and, through the companion, tells Gson
 * how to turn polymorphic JSON into AbsComponent and AbsWidget subclasses. When Gson asks for an
 * adapter, create checks the requested raw type. For the two abstract bases it builds a
 * RuntimeTypeAdapterFactory filled with label-to-subclass pairs and delegates to it. For
 * LoyaltyProgress.Status it returns that type's own adapter, and for anything else it declines.
 * The companion has to be registered on the Gson instance that parses QuiltResponse for these base
 * types to be resolved.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.api

import com.alsabex.selfcare.noncircles.ui.velrivel.model.QuiltResponse
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.AbsComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.LoyaltyDisclaimer
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.LoyaltyProgress
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileActionIconRightComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileBottomStickyComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileButtonComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileButtonFooterComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileButtonTextComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileDropdownComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileElevatedCardDetailListComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileElevatedCardImageComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileHeaderCenterComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileHorizontalComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileHorizontalTileComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileHtmlText
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileIconGrid
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileImageCheckBoxComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileImageComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileOneLinerComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TilePromoComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileRadioComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileText
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileTextFieldComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileVerticalTitleComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TutorialCardComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.AbsWidget
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.BorderedListWidget
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.CarouselWidget
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.ListWidget
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.PageNavWidget
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.PageWidget
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.TileBottomHorizontalSticky
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.TileBottomStickyWidget
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.TileTopStickyWidget
import com.alsabex.selfcare.repo.network.RuntimeTypeAdapterFactory
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers

interface VelriVelApi {
    /**
     * Retrofit's RxJava adapter makes this Observable emit the parsed page once and complete, or
     * signal an error; the fixed headers go out with every call.
     */
    @GET("quilt/page/app-loyalty-v2")
    @Headers("VLI-Version: v1",  "VLI-Prefix: /api", "Quilt_App_Version: true")
    fun getLoyaltyPilot(): Observable<QuiltResponse>

    /**
     * Shares QuiltResponse with getLoyaltyPilot; only the path and header set differ, with two
     * ignore_ flags in place of Quilt_App_Version.
     */
    @GET("quilt/page/app-onboarding")
    @Headers("VLI-Version: v1",  "VLI-Prefix: /api",  "ignore_sin_request_param: true", "ignore_uuid_request_param: true")
    fun getAppOnboarding(): Observable<QuiltResponse>

    /**
     * Because it is a companion, this factory can be passed to registerTypeAdapterFactory as
     * VelriVelApi itself. Returning null hands the type on to Gson's other factories.
     */
    companion object: TypeAdapterFactory {

        // The suppression covers the cast in the else branch, where T is erased and the compiler
        // cannot check that the returned adapter matches.
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            // Matching is on the exact raw class, so a request for a concrete subclass such as
            // TileText falls to else and gets null, leaving it to Gson's default handling; only
            // values typed as the abstract bases go through the label lookup.
            return when (type.rawType) {
                // A fresh RuntimeTypeAdapterFactory is built each time Gson asks for AbsComponent,
                // and Gson caches the adapter it gets per TypeToken, so this normally runs once
                // per Gson instance. Each registerSubtype pairs one subclass with the label that
                // names it in the JSON, and every label and class in this list appears once.
                AbsComponent::class.java -> RuntimeTypeAdapterFactory(AbsComponent::class.java).run {
                    registerSubtype(LoyaltyProgress::class.java, "tile-progress-tracker")
                    registerSubtype(TutorialCardComponent::class.java, "tutorial-card-animated")
                    registerSubtype(LoyaltyDisclaimer::class.java, "tile-disclaimer")
                    registerSubtype(TileRadioComponent::class.java, "tile-image-radio-expandable")
                    registerSubtype(TileImageCheckBoxComponent::class.java, "tile-image-text-checkboxed")
                    registerSubtype(TileButtonFooterComponent::class.java, "tile-button-footer-deeplinked")
                    registerSubtype(TileHorizontalComponent::class.java, "tile-horizontal")
                    registerSubtype(TileVerticalTitleComponent::class.java, "tile-vertical-title-subtitle")
                    registerSubtype(TileHorizontalTileComponent::class.java, "tile-horizontal-title-subtitle")
                    registerSubtype(TileOneLinerComponent::class.java, "tile-one-liner")
                    registerSubtype(TilePromoComponent::class.java, "tile-promo-code")
                    registerSubtype(TileImageComponent::class.java, "tile-image")
                    registerSubtype(TileElevatedCardImageComponent::class.java, "tile-elevated-card-image")
                    registerSubtype(TileElevatedCardDetailListComponent::class.java, "tile-elevated-card-detail-list")
                    registerSubtype(TileButtonTextComponent::class.java, "tile-button-text")
                    registerSubtype(TileActionIconRightComponent::class.java, "tile-action-icon-right")
                    registerSubtype(TileButtonComponent::class.java, "tile-button")
                    registerSubtype(TileBottomStickyComponent::class.java, "tile-bottom-sticky")
                    registerSubtype(TileHeaderCenterComponent::class.java, "tile-header-center")
                    registerSubtype(TileTextFieldComponent::class.java, "tile-text-field")
                    registerSubtype(TileDropdownComponent::class.java, "tile-dropdown")
                    val text = TileText::class.java
                    registerSubtype(text, "tile-text")
                    val html = TileHtmlText::class.java
                    registerSubtype(html, "tile-html-text")
                    registerSubtype(TileIconGrid::class.java, "tile-icon-grid")
                    // Resolves to the RuntimeTypeAdapterFactory's own create, because run makes
                    // that factory the innermost receiver; it is not a recursive call into this
                    // companion, and its result becomes the branch value.
                    create(gson, type)
                }
                // Widgets get their own label set, so a label only has to be unique among widgets:
                // bottom-sticky maps to TileBottomStickyWidget here, while tile-bottom-sticky maps
                // to TileBottomStickyComponent above.
                AbsWidget::class.java -> RuntimeTypeAdapterFactory(AbsWidget::class.java).run {
                    registerSubtype(BorderedListWidget::class.java, "bordered-list")
                    registerSubtype(CarouselWidget::class.java, "carousel")
                    registerSubtype(PageWidget::class.java, "page")
                    registerSubtype(ListWidget::class.java, "list")
                    registerSubtype(TileBottomStickyWidget::class.java, "bottom-sticky")
                    registerSubtype(TileBottomHorizontalSticky::class.java, "tile-bottom-horizontal-sticky")
                    val topSticky = TileTopStickyWidget::class.java
                    registerSubtype(topSticky, "header-tabs")
                    val pageNavigationBar = PageNavWidget::class.java
                    registerSubtype(pageNavigationBar, "page-navigation-bar")
                    create(gson, type)
                }
                else -> if (type.rawType == LoyaltyProgress.Status::class.java)
                    LoyaltyProgress.Status.newTypeAdpter() as TypeAdapter<T> else null
            }
        }
    }
}
